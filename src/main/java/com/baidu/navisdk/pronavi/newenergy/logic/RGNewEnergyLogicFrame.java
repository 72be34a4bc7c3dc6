/*
 * Logic frame for new-energy navigation. It extends the base frame's common services with the same
 * high-speed, ACE, guide-panel and car-logo offset services the motor frame adds. It also
 * registers parking recommendation, smart parking-space, charge-station, multi-map state and
 * highway road-name services. The virtual-human voice service is added only when NaviStateUtil
 * reports enabled. The in-car-only and phone-only hooks add nothing beyond their base versions.
 */
package com.baidu.navisdk.pronavi.newenergy.logic;

import com.baidu.navisdk.NaviStateUtil;
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame;
import com.baidu.navisdk.pronavi.logic.RGLogicContext;
import com.baidu.navisdk.pronavi.logic.service.ace.RGACEService;
import com.baidu.navisdk.pronavi.logic.service.asr.RGVirtualHumanService;
import com.baidu.navisdk.pronavi.logic.service.carlogooffset.BNCarLogoOffsetRegionService;
import com.baidu.navisdk.pronavi.logic.service.guidepanel.RGGuidePanelModelService;
import com.baidu.navisdk.pronavi.logic.service.highway.roadname.RGHighRoadNameService;
import com.baidu.navisdk.pronavi.logic.service.ihighspeed.RGIHighSpeedService;
import com.baidu.navisdk.pronavi.logic.service.mutilmap.RGMultiMapStateService;
import com.baidu.navisdk.pronavi.logic.service.parkrec.RGParkRecService;
import com.baidu.navisdk.pronavi.logic.service.parkrec.RGSmartSpaceParkService;
import com.baidu.navisdk.pronavi.newenergy.logic.services.RGNEChargeStationService;

import org.jetbrains.annotations.NotNull;

/**
 * 新能源导航的逻辑层Frame，负责注册导航逻辑服务
 */
public final class RGNewEnergyLogicFrame extends RGBaseLogicFrame {

    public RGNewEnergyLogicFrame(@NotNull RGLogicContext context) {
        super(context);
    }

    @Override
    public void initCommonService() {
        // Base services are registered before the new-energy ones below.
        super.initCommonService();
        addService(new RGIHighSpeedService(getBusinessContext()));
        addService(new RGACEService(getBusinessContext()));
        addService(new RGGuidePanelModelService(getBusinessContext()));
        addService(new RGParkRecService(getBusinessContext()));//停车推荐
        addService(new RGSmartSpaceParkService(getBusinessContext()));//智能车位停车
        addService(new RGNEChargeStationService(getBusinessContext()));
        addService(new BNCarLogoOffsetRegionService(getBusinessContext()));
        if (NaviStateUtil.isEnabled()) {
            // 虚拟人语音服务
            addService(new RGVirtualHumanService(getBusinessContext()));
        }
        // The multi-map state and highway road-name services are added whether or not the voice
        // check above passed.
        addService(new RGMultiMapStateService(getBusinessContext()));
        addService(new RGHighRoadNameService(getBusinessContext()));
    }

    @Override
    public void initOnlyICarService() {
        // Both this hook and the phone-only hook below only call the base version.
        super.initOnlyICarService();
    }

    @Override
    public void initOnlyPhoneService() {
        super.initOnlyPhoneService();
    }

}
