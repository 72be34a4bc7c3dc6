package com.baidu.navisdk.pronavi.truck.logic;

import com.baidu.navisdk.NaviFeatureSwitch;
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame;
import com.baidu.navisdk.pronavi.logic.RGLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.service.ace.RGACEService;
import com.baidu.navisdk.pronavi.logic.service.asr.RGVirtualHumanService;
import com.baidu.navisdk.pronavi.logic.service.carlogooffset.BNCarLogoOffsetRegionService;
import com.baidu.navisdk.pronavi.logic.service.guidepanel.RGGuidePanelModelService;
import com.baidu.navisdk.pronavi.logic.service.ihighspeed.RGIHighSpeedService;

import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H\u0016\u00a8\u0006\u0007"}, d2 = {"Lcom/baidu/navisdk/pronavi/truck/logic/RGTruckLogicFrame;", "Lcom/baidu/navisdk/pronavi/base/logic/RGBaseLogicFrame;", "context", "Lcom/baidu/navisdk/pronavi/logic/RGLogicContext;", "(Lcom/baidu/navisdk/pronavi/logic/RGLogicContext;)V", "initCommonService", "", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class RGTruckLogicFrame extends RGBaseLogicFrame {
    public RGTruckLogicFrame(@NotNull RGLogicContext context) {
        super(context);
    }

    @Override
    public void initCommonService() {
        super.initCommonService();
        addService(new RGIHighSpeedService((RGBaseLogicContext) getBusinessContext()));
        addService(new RGACEService((RGBaseLogicContext) getBusinessContext()));
        addService(new RGGuidePanelModelService((RGBaseLogicContext) getBusinessContext()));
        addService(new BNCarLogoOffsetRegionService((RGBaseLogicContext) getBusinessContext()));
        if (NaviFeatureSwitch.isVoiceEnabled()) {
            addService(new RGVirtualHumanService((RGBaseLogicContext) getBusinessContext()));
        }
    }
}
