/*
 * Registers the in-car set of navigation logic services on top of the base logic frame.
 * initCommonService lets the parent add its shared services first, then adds the car services in a
 * fixed order, each built with the same context from getContext(). The phone-only and in-car-only
 * hooks only call the parent, so this frame adds nothing to those groups.
 */
package com.baidu.navisdk.pronavi.car.logic;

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

import org.jetbrains.annotations.NotNull;

/**
 * 车机业务逻辑分发框架
 **/
public final class RGCarLogicFrame extends RGBaseLogicFrame {

    public RGCarLogicFrame(@NotNull RGLogicContext context) {
        super(context);
    }

    @Override
    public void initCommonService() {
        // Parent services are added before any car service, so they come first in whatever order
        // addService keeps.
        super.initCommonService();


        addService(new RGIHighSpeedService(getContext()));
        addService(new RGACEService(getContext()));
        addService(new RGGuidePanelModelService(getContext()));

        addService(new RGParkRecService(getContext()));
        addService(new RGSmartSpaceParkService(getContext()));
        addService(new BNCarLogoOffsetRegionService(getContext()));

        // The virtual-human service is registered only when the flag is on at the moment this
        // method runs; this method does not add or remove it after that.
        if (NaviStateUtil.isVirtualHumanEnabled()) {
            addService(new RGVirtualHumanService(getContext()));
        }

        addService(new RGMultiMapStateService(getContext()));
        addService(new RGHighRoadNameService(getContext()));
    }

    @Override
    public void initOnlyPhoneService() {
        // This override only delegates, so the in-car frame contributes no phone-only services of
        // its own.
        super.initOnlyPhoneService();
    }

    @Override
    public void initOnlyICarService() {
        super.initOnlyICarService();
    }
}
