/*
 * Registers the navigation logic module's services and functions with its base frame through
 * addService and addFunc. initService registers the shared services first, then branches on the
 * context's iCar flag. In this class both branch methods only log, so overriding them is how
 * mode-specific services are added. A global flag decides whether the speech recognition service
 * joins the shared set.
 */
package com.baidu.navisdk.pronavi.base.logic;

import com.baidu.navisdk.NaviStateUtil;
import com.baidu.navisdk.pageframe.logic.BNLogicFrame;
import com.baidu.navisdk.pronavi.icar.ui.phonebind.RGPhoneCarBindService;
import com.baidu.navisdk.pronavi.logic.RGLogicContext;
import com.baidu.navisdk.pronavi.logic.func.multimap.RGMultiMapStateFunc;
import com.baidu.navisdk.pronavi.logic.func.routeplan.RGRoutePlanFunc;
import com.baidu.navisdk.pronavi.logic.service.asr.RGAsrService;
import com.baidu.navisdk.pronavi.logic.service.common.RGCommonService;
import com.baidu.navisdk.pronavi.logic.service.currentroad.RGCurRoadService;
import com.baidu.navisdk.pronavi.logic.service.devicestate.RGDeviceStateService;
import com.baidu.navisdk.pronavi.logic.service.dialogs.RGDialogsService;
import com.baidu.navisdk.pronavi.logic.service.eta.RGEtaService;
import com.baidu.navisdk.pronavi.logic.service.guidepanel.RGRouteGuideService;
import com.baidu.navisdk.pronavi.logic.service.hd.RGHDService;
import com.baidu.navisdk.pronavi.logic.service.highway.servicearea.RGHighServicePanelService;
import com.baidu.navisdk.pronavi.logic.service.hud.RGHudService;
import com.baidu.navisdk.pronavi.logic.service.intervalspeed.BNIntervalSpeedService;
import com.baidu.navisdk.pronavi.logic.service.lane.BNLaneLineService;
import com.baidu.navisdk.pronavi.logic.service.multiroute.RGMultiRouteService;
import com.baidu.navisdk.pronavi.logic.service.roadcondition.BNRoadConditionService;
import com.baidu.navisdk.pronavi.logic.service.settings.RGSettingsService;
import com.baidu.navisdk.pronavi.logic.service.speed.BNSpeedService;
import com.baidu.navisdk.pronavi.logic.service.switchroute.RGSwitchRouteService;
import com.baidu.navisdk.pronavi.logic.service.vdr.RGVdrService;
import com.baidu.navisdk.pronavi.logic.service.voice.BNVoiceService;
import com.baidu.navisdk.pronavi.logic.service.yaw.RGYawService;
import com.baidu.navisdk.util.common.LogUtil2;

/**
 @Description 逻辑模块基类
 */
public class RGBaseLogicFrame extends BNLogicFrame<RGLogicContext> {

    /**
     * The logic context goes to the base frame, and every service and func below is built from
     * getContext().
     */
    public RGBaseLogicFrame(RGLogicContext context) {
        super(context);
    }

    @Override
    public void initService() {
        // Shared services are registered before the mode-specific branch, so any services a branch
        // adds come after them in registration order.
        initCommonService();
        // iCar mode registers its own services, otherwise the phone ones
        if (naviContext.isICar()) {
            initOnlyICarService();
        } else {
            initOnlyPhoneService();
        }
    }

    @Override
    public void initFunc() {
    	// Route planning is registered first, then the multi-map state func.
    	addFunc(new RGRoutePlanFunc(getContext()));                
		addFunc(new RGMultiMapStateFunc(getContext()));                
    }

    /**
     * Each call builds a new service instance, so calling this twice registers duplicates unless
     * addService filters them. Order here is registration order.
     */
    public void initCommonService() {
    	addService(new RGRouteGuideService(getContext()));
    	addService(new BNRoadConditionService(getContext()));
    	addService(new BNVoiceService(getContext()));
    	addService(new RGDeviceStateService(getContext()));
    	addService(new BNSpeedService(getContext()));
    	addService(new BNIntervalSpeedService(getContext()));
    	addService(new RGEtaService(getContext()));
    	// The ASR flag is read once, when services are initialised. Enabling it later does not add
    	// the service to an already initialised frame.
    	if (NaviStateUtil.isAsrEnabled()) {
    		addService(new RGAsrService(getContext()));
    	}
    	addService(new RGHighServicePanelService(getContext()));
    	addService(new RGCurRoadService(getContext()));
    	addService(new BNLaneLineService(getContext()));
    	addService(new RGSettingsService(getContext()));
		addService(new RGHDService(getContext()));
		addService(new RGPhoneCarBindService(getContext()));
		addService(new RGMultiRouteService(getContext()));
		addService(new RGCommonService(getContext()));
		addService(new RGYawService(getContext()));
		addService(new RGSwitchRouteService(getContext()));
		addService(new RGVdrService(getContext()));
		addService(new RGDialogsService(getContext()));
		addService(new RGHudService(getContext()));
    }

    /**
     * Writes an error-level entry only when the PRO_NAV log channel is enabled. It registers
     * nothing, so iCar mode gets just the shared services unless this is overridden.
     */
    public void initOnlyICarService() {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(TAG, "initOnlyICarService: ");
        }
    }

    /**
     * Like the iCar hook, this only logs on the PRO_NAV channel. Phone mode gets only the shared
     * services here.
     */
    public void initOnlyPhoneService() {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(TAG, "initOnlyPhoneService: ");
        }
    }

}
