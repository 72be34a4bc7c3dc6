/*
 * Logic frame for motor navigation. On top of the base frame's common services, it registers the
 * high-speed, ACE, guide-panel model and car-logo offset services. It also adds the virtual-human
 * voice service when NaviStateUtil reports enabled.
 */
package com.baidu.navisdk.pronavi.motor.logic;

import com.baidu.navisdk.NaviStateUtil;
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame;
import com.baidu.navisdk.pronavi.logic.RGLogicContext;
import com.baidu.navisdk.pronavi.logic.service.ace.RGACEService;
import com.baidu.navisdk.pronavi.logic.service.asr.RGVirtualHumanService;
import com.baidu.navisdk.pronavi.logic.service.carlogooffset.BNCarLogoOffsetRegionService;
import com.baidu.navisdk.pronavi.logic.service.guidepanel.RGGuidePanelModelService;
import com.baidu.navisdk.pronavi.logic.service.ihighspeed.RGIHighSpeedService;

import org.jetbrains.annotations.NotNull;

/**
 * motor 导航的逻辑层Frame，负责注册导航逻辑服务
 */
public final class RGMotorLogicFrame extends RGBaseLogicFrame {

    public RGMotorLogicFrame(@NotNull RGLogicContext context) {
        super(context);
    }

    @Override
    public void initCommonService() {
        // The base services are registered first, so the motor-specific ones below are added after
        // them.
        super.initCommonService();
        addService(new RGIHighSpeedService(getBusinessContext()));
        addService(new RGACEService(getBusinessContext()));
        addService(new RGGuidePanelModelService(getBusinessContext()));
        addService(new BNCarLogoOffsetRegionService(getBusinessContext()));
        if (NaviStateUtil.isEnabled()) {
            // 虚拟人语音服务
            addService(new RGVirtualHumanService(getBusinessContext()));
        }
    }

}
