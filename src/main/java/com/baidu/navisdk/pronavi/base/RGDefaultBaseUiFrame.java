/*
 * Builds and drives the main route-guidance UI frame. The constructor registers a shared set of
 * components, then adds the in-car set or nothing more, depending on the UI context. Later
 * lifecycle callbacks inflate the root view, pick its layout by orientation and react to
 * configuration changes. A global-layout listener on the inflated root recomputes the screen
 * bounds that ViewBoundManager collects from map-mode, panel, component and map-bound sources,
 * shifted by the navigation or status bar. Switching to or from the frame named RGSmallScreenUi
 * turns secondary-screen handling on or off, and dpiScale carries the map DPI scale across a hide
 * so onRelease can restore it.
 */
package com.baidu.navisdk.pronavi.base;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.comapi.setting.BNCommSettingManager;
import com.baidu.navisdk.context.business.BusinessContext;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.InitListenerRegistry;
import com.baidu.navisdk.framework.interfaces.IPictureProcessing;
import com.baidu.navisdk.function.NaviFunction;
import com.baidu.navisdk.model.datastruct.UiModuleConfig;
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;
import com.baidu.navisdk.module.pronavi.model.RGModuleEventKey;
import com.baidu.navisdk.module.viewbound.ViewBoundManager;
import com.baidu.navisdk.pronavi.icar.ui.fixedbtn.RGICarBottomFixedBtnComponent;
import com.baidu.navisdk.pronavi.icar.ui.fragment.RGICarFragmentAdapterComponent;
import com.baidu.navisdk.pronavi.icar.ui.lane.RGICarLaneComponent;
import com.baidu.navisdk.pronavi.icar.ui.multimap.RGICar2D3DBtnComponent;
import com.baidu.navisdk.pronavi.icar.ui.naviplay.RGICarNaviPlayComponent;
import com.baidu.navisdk.pronavi.icar.ui.phonebind.RGPhoneCarBindComponent;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.service.carlogooffset.CarLogoOffsetListener;
import com.baidu.navisdk.pronavi.statemachine.RGDefaultState;
import com.baidu.navisdk.pronavi.ui.base.BaseUiFrame;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame;
import com.baidu.navisdk.pronavi.ui.devicestate.RGDeviceStateComponent;
import com.baidu.navisdk.pronavi.ui.dialog.RGDialogsComponent;
import com.baidu.navisdk.pronavi.ui.enlarge.RGEnlargeRoadMapComponent;
import com.baidu.navisdk.pronavi.ui.floatguide.RGFloatViewComponent;
import com.baidu.navisdk.pronavi.ui.guidepanel.component.RGGuidePanelICarComponent;
import com.baidu.navisdk.pronavi.ui.highway.component.RGHighwaySubscribeComponent;
import com.baidu.navisdk.pronavi.ui.hud.RGHUDComponent;
import com.baidu.navisdk.pronavi.ui.lane.RGEnlargeLaneLineComponent;
import com.baidu.navisdk.pronavi.ui.lane.RGNormalLaneLineComponent;
import com.baidu.navisdk.pronavi.ui.logo.RGScaleLogoComponent;
import com.baidu.navisdk.pronavi.ui.mapmode.RGMapModeComponent;
import com.baidu.navisdk.pronavi.ui.mock.RGMockGuideComponent;
import com.baidu.navisdk.pronavi.ui.nearbysearch.RGNearbySearchComponent;
import com.baidu.navisdk.pronavi.ui.other.RGCommonComponent;
import com.baidu.navisdk.pronavi.ui.sdk.RGSDKViewChangeComponent;
import com.baidu.navisdk.pronavi.ui.settingpage.RGSettingPageComponent;
import com.baidu.navisdk.pronavi.ui.share.RGShareComponent;
import com.baidu.navisdk.pronavi.ui.switchroute.RGSwitchRouteComponent;
import com.baidu.navisdk.pronavi.ui.ugc.RGGuideFollowComponent;
import com.baidu.navisdk.pronavi.ui.yaw.RGYawComponent;
import com.baidu.navisdk.pronavi.data.vm.routeguide.RGGuidePanelModeViewVM;
import com.baidu.navisdk.pronavi.util.CarModeUtil;
import com.baidu.navisdk.ui.adapter.ICarComponentAdapter;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.control.RGMapBoundControl;
import com.baidu.navisdk.ui.routeguide.control.RGPanelControl;
import com.baidu.navisdk.ui.routeguide.control.indoorpark.IndoorParkController;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.routeguide.mapmode.RGMapModeController;
import com.baidu.navisdk.ui.routeguide.model.RGGuideModel;
import com.baidu.navisdk.ui.routeguide.navicenter.RGNaviCenter;
import com.baidu.navisdk.ui.routeguide.subview.RGSubviewManager;
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils;
import com.baidu.navisdk.ui.widget.RGRootViewFrameLayout;
import com.baidu.navisdk.util.common.CommonUtils;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.navisdk.util.jar.JarUtils;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;
import androidx.annotation.NonNull;
import kotlin.Pair;

/**
 * Generic over the UI context so getUiContext can return C; most members still cast uiContext to
 * RGUiContext to reach its state machine, services, API center and map control.
 */
public class RGDefaultBaseUiFrame<C extends RGUiContext> extends RGUiFrame<C> {

    /**
     * Map DPI scale saved in onHideBefore4SwitchUiFrame; 0 means nothing is saved, which onRelease
     * checks before writing it back, and configNaviFunSwitch reports it under the dpiscale key.
     */
    public float dpiScale = 0.0f;

    /**
     * Passes the fixed frame name RGUI and true to the base constructor, then registers all
     * components right away in the constructor.
     */
    public RGDefaultBaseUiFrame(@NonNull C uiContext, View parent) {
        super("RGUI", uiContext, parent, true);
        initComponents();
    }


    /**
     * Shared components are always added first; the in-car set is added on top only when the
     * context reports isICar, otherwise initPhoneOnlyModule runs, which adds nothing.
     */
    private void initComponents() {
        initPhoneComponents();
        if (getUiContext().isICar()) {
            initICarComponents();
        } else {
            initPhoneOnlyModule();
        }
    }

    /**
     * Looks up the component registered under RGLeftBucketComponent and casts it; marked nullable
     * for when no such component exists.
     */
    @Nullable
    public IPictureProcessing getLeftBucketComponent() {
        return (IPictureProcessing) getComponent("RGLeftBucketComponent");
    }

    @Nullable
    public IPictureProcessing getRightBucketComponent() {
        return (IPictureProcessing) getComponent("RGRightBucketComponent");
    }

    /**
     * Registers the single default state and makes it the initial one; the lookup name
     * RGDefaultState must match the name that state is stored under for getState to find it.
     */
    public void setupStateMachine() {
        addState(new RGDefaultState(this));
        setInitialState(getState("RGDefaultState"));
    }


    /**
     * Runs on every layout pass of the root view it is attached to in loadUiFrameRootView, so the
     * bounds set is rebuilt often and each pass ends by asking for a 500 ms delayed update.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // With no root view there is nothing to measure, so any collected bounds are cleared.
            if (mUiFrameRootView == null) {
                ViewBoundManager.getInstance().clear();
                return;
            }
            int left = 0;
            int top = 0;

            // The current state name picks the path: BrowseMap resets bounds, SimpleGuide also
            // updates the car-logo offset, and every other state only recomputes bounds.
            String currentState = ((RGUiContext) uiContext).getStateMachine().getCurrentState();

            // In BrowseMap the bounds are reset rather than recomputed, and the car-logo offset is
            // left untouched.
            if ("BrowseMap".equals(currentState)) {
                ViewBoundManager.getInstance().reset();
                return;
            }

            RGMapBoundControl imgAdapter = null;
            // 根据导航栏/状态栏的位置计算可视区域偏移
            if (!((RGUiContext) uiContext).isPortrait()) {
                // Landscape: if the root's visible rectangle starts right of screen x = 0, the
                // navigation bar is taken to sit on the left, so left becomes minus its height; a
                // 126 px bar gives left = -126 and top = 0.
                Rect rect = new Rect();
                mUiFrameRootView.getGlobalVisibleRect(rect);
                if (rect.left > 0) {
                    left = -ScreenUtil.getInstance().getNaviBarHeight();
                }
            } else if (!RGSubviewManager.getInstance().isFullScreen()) {
                top = -ScreenUtil.getInstance().getStatusBarHeight(RouteGuideController.getInstance().getContext());
            }

            // Order is offset first, then the map-mode bound, the guide-panel bound and every
            // bound reported by this frame's component listeners; the map-bound control's view is
            // added only further down.
            ViewBoundManager.getInstance()
                    .setOffset(left, top)
                    .addMapModeBound(RGMapModeController.getInstance().getMapModeBound())
                    .addBounds(new IPictureProcessing[]{RGPanelControl.getInstance().getBoundComponent()})
                    .addComponentBounds(RGDefaultBaseUiFrame.this.collectListeners());

            // Without a navigation center, or when it returns no map-bound control, that extra
            // bound is skipped and the update still runs.
            RGNaviCenter fsmNaviCenter = RouteGuideController.getInstance().getNaviCenter();

            if (fsmNaviCenter != null) {
                imgAdapter = fsmNaviCenter.getMapBoundControl();
            }

            if (imgAdapter != null) {
                ViewBoundManager.getInstance().addBounds(new IPictureProcessing[]{imgAdapter.getBoundView()});
            }

            ViewBoundManager.getInstance().updateDelayed(500L);

            // Only in SimpleGuide does a layout pass also hand the bucket components to the
            // car-logo offset service.
            if ("SimpleGuide".equals(currentState)){
                updateCarLogoOffset();
            }
        }
    };

    /**
     * Looks up the car-logo offset service by name and passes it both bucket components (either
     * may be null) and the current orientation; it does nothing if the service is absent.
     */
    private void updateCarLogoOffset() {
        if(uiContext == null)
            return;
        CarLogoOffsetListener carLogoOffsetListener = (CarLogoOffsetListener) ((RGUiContext) uiContext).getService("BNCarLogoOffsetRegionService");
        if (carLogoOffsetListener != null)
            carLogoOffsetListener.onOffsetChanged(getLeftBucketComponent(), getRightBucketComponent(), currentOrientation);
    }

    /**
     * Called unconditionally from initComponents, so these components exist for both phone and
     * in-car contexts; they are registered in the order written here.
     */
    public void initPhoneComponents() {
        addComponent(new RGGuideFollowComponent((RGUiContext) uiContext));
        addComponent(new RGDialogsComponent((RGUiContext) uiContext));
        addComponent(new RGHighwaySubscribeComponent((RGUiContext) uiContext));
        addComponent(new RGCommonComponent((RGUiContext) uiContext));
        addComponent(new RGYawComponent((RGUiContext) uiContext));
        addComponent(new RGSwitchRouteComponent((RGUiContext) uiContext));
        addComponent(new RGMapModeComponent((RGUiContext) uiContext));
        addComponent(new RGFloatViewComponent((RGUiContext) uiContext));
        addComponent(new RGDeviceStateComponent((RGUiContext) uiContext));
        addComponent(new RGHUDComponent((RGUiContext) uiContext));
        addComponent(new RGMockGuideComponent((RGUiContext) uiContext));
        addComponent(new RGNearbySearchComponent((RGUiContext) uiContext));
        addComponent(new RGShareComponent((RGUiContext) uiContext));
        addComponent(new RGNormalLaneLineComponent((RGUiContext) uiContext));
        addComponent(new RGEnlargeLaneLineComponent((RGUiContext) uiContext));
        addComponent(new RGSettingPageComponent((RGUiContext) uiContext));
        addComponent(new RGScaleLogoComponent((RGUiContext) uiContext));
        addComponent(new RGEnlargeRoadMapComponent((RGUiContext) uiContext));
        addComponent(new RGSDKViewChangeComponent((RGUiContext) uiContext));
    }

    /**
     * Runs after initPhoneComponents, so in-car components are added alongside the shared set
     * rather than replacing it.
     */
    public void initICarComponents() {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.e(tag, "initOnlyICarModule: ");
        }
        addComponent(new RGICarFragmentAdapterComponent((RGUiContext) uiContext));
        RGGuidePanelICarComponent guidePanelICarComponent = new RGGuidePanelICarComponent((RGUiContext) uiContext);
        addComponent(guidePanelICarComponent);
        // The lane component goes after the guide panel (its lane container lies in the panel's view); the panel
        // holds no modules of its own, so the lane is one of the frame's.
        addComponent(new RGICarLaneComponent((RGUiContext) uiContext));
        addComponent(new RGICarBottomFixedBtnComponent((RGUiContext) uiContext));
        addComponent(new RGICarNaviPlayComponent((RGUiContext) uiContext));
        addComponent(new RGICar2D3DBtnComponent((RGUiContext) uiContext));
        addComponent(new RGPhoneCarBindComponent((RGUiContext) uiContext));
    }

    /**
     * The phone-only path adds no components and only logs when PRO_NAV logging is on.
     */
    public void initPhoneOnlyModule() {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.e(tag, "initOnlyPhoneModule: ");
        }
    }

    /**
     * Entering the secondary screen: re-runs listener registration, calls API 10001 on the dialogs
     * component, turns off indoor parking, the enlarged view and the guide model, notifies the
     * highway and multi-map services, then leaves whichever full-screen mode is active.
     */
    private void enterFlipOuterScreen() {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.e(tag, "onEnterFlipOuterScreen: ");
        }

        InitListenerRegistry.init();

        ((RGUiContext) uiContext).getApiCenter()
                .target("RGDialogsComponent")
                .api(10001)
                .call();
        //不支持副屏时的功能
        NaviFunction.FUNC_INDOOR_PACK.setEnabled(false);
        //放大不支持副屏
        NaviFunction.FUNC_ENLARGE.setEnabled(false);
        // Together with the two function switches above, this is undone by exitFlipOuterScreen,
        // which re-enables all three.
        RGGuideModel.getInstance().setEnabled(false);
        // The highway call goes through the controller's UI context rather than this frame's and
        // is skipped when that context is null.
        if (RouteGuideController.getInstance().getUiContext() != null) {
            RouteGuideController.getInstance().getUiContext()
                    .getApiCenter()
                    .target("RGHighwaySubscribeComponent")
                    .api(2)
                    .call();
        }

        // The logic context is reached through the parent context; the multi-map state service
        // gets API 524289 with the flipOuterScreen param and a false extra via call, while exit
        // sends 524291 via post.
        BusinessContext logicContext = (RGBaseLogicContext) ((RGUiContext) uiContext)
                .getParentContext()
                .getLogicContext();
        if (logicContext != null) {
            logicContext.getApiCenter()
                    .target("RGMultiMapStateService")
                    .api(524289)
                    .addParam((Object) "flipOuterScreen")
                    .addExtra(Boolean.FALSE)
                    .call();
        }


        // Only the first matching case runs: indoor parking is exited if active, else HUD modes
        // leave through the same state-machine event used in onHide4SwitchUiFrame, else the
        // enlarged road map closes, else full view is cleared.
        IndoorParkController indoorParkController = IndoorParkController.getInstance();
        if (indoorParkController.isActive()) {
            indoorParkController.exit(0);
        } else if (((RGUiContext) uiContext).isCurrentState("HUD", "HUDMirror")) {
            ((RGUiContext) uiContext).getStateMachine().run("继续导航");
        } else if (((RGUiContext) uiContext).isCurrentState(new String[]{"EnlargeRoadmap"})) {
            ((RGUiContext) uiContext).getViewController().closeEnlargeRoadmap();
        } else if (((RGUiContext) uiContext).isCurrentState(new String[]{"SimpleGuide"})) {
            // In SimpleGuide, the user full-view flag is cleared and view event 3 is dispatched
            // only when a Fullview state is present.
            if(((RGUiContext) uiContext).hasState(new String[]{"Fullview"})) {
                ((RGUiContext) uiContext).getStateMachine().setFullViewByUser(false);
                ((RGUiContext) uiContext).getViewController().dispatch(3, 0,0,null);
            }
        }else {
            ((RGUiContext) uiContext).getViewController().dispatch(3, 0,0,null);
            if(((RGUiContext) uiContext).hasState(new String[]{"Fullview"})) {
                ((RGUiContext) uiContext).getStateMachine().setFullViewByUser(false);
                ((RGUiContext) uiContext).getViewController().dispatch(3, 0,0,null);
            }
        }

    }

    /**
     * Undoes the switches turned off on entry and posts API 524291 to the multi-map state service;
     * the dialog and highway calls made on entry have no counterpart here.
     */
    private void exitFlipOuterScreen() {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.e(tag, "onExitFlipOuterScreen: ");
        }
        NaviFunction.FUNC_INDOOR_PACK.setEnabled(true);
        NaviFunction.FUNC_ENLARGE.setEnabled(true);
        RGGuideModel.getInstance().setEnabled(true);
        BusinessContext logicContext = (RGBaseLogicContext) ((RGUiContext) uiContext)
                .getParentContext()
                .getLogicContext();
        if (logicContext != null) {
            logicContext.getApiCenter()
                    .target("RGMultiMapStateService")
                    .api(524291)
                    .addParam((Object) "flipOuterScreen")
                    .post();
        }
    }

    @Override
    public void onShowBefore4SwitchUiFrame(@Nullable BaseUiFrame<?> targetFrame) {
        super.onShowBefore4SwitchUiFrame(targetFrame);
        // When this frame is about to show and the other frame is RGSmallScreenUi,
        // secondary-screen mode is left; the map-mode controller is told about the show in every
        // case.
        if (targetFrame != null && "RGSmallScreenUi".equals(targetFrame.getFrameName())) {
            //退出副屏
            exitFlipOuterScreen();
        }
        RGMapModeController.getInstance().onShowUiFrame();
    }

    @Override
    public void onInit() {
        super.onInit();
        // After base init, modules receive a lifecycle onCreate event tagged normal, then the
        // guide panel view model learns the current orientation.
        dispatchModuleEvent(RGModuleEventKey.LIFECYCLE, new String[]{"onCreate", "normal"});
        dispatchOrientation(currentOrientation);
    }

    @Override
    public void onRelease() {
        super.onRelease();
        // A nonzero value means the frame was hidden and not shown again, so the scale saved at
        // hide time is written back to the map before being reset to 0.
        if (dpiScale != 0) {
            if (LogUtil2.PRO_NAV.isLoggable()) {
                LogUtil2.PRO_NAV.e(tag, "onDestroy setDpiScale: " + dpiScale);
            }
            ((RGUiContext) uiContext).getMapControl().setDpiScale(dpiScale);
            dpiScale = 0.0f;
        }

        // The root is detached from its parent and emptied; any failure is only printed so release
        // goes on, and loadUiFrameRootView runs the same teardown before re-inflating.
        try {
            if (mUiFrameRootView != null) {
                CommonUtils.detachView(mUiFrameRootView);
                mUiFrameRootView.removeAllViews();
                mUiFrameRootView = null;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Does nothing when the context holds no RGGuidePanelModeViewVM.
     */
    private void dispatchOrientation(int newOrientation) {
        RGGuidePanelModeViewVM guideViewModel = ((RGUiContext) uiContext)
                .getViewModel(RGGuidePanelModeViewVM.class);
        if (guideViewModel != null) {
            guideViewModel.onChangeOrientation(newOrientation);
        }
    }

    @Override
    @Nullable
    public HashMap<String, Object> configNaviFunSwitch() {
        // Only compass, dpiscale and isSimpleGuideModel vary at run time; every other key is put
        // with a constant value.
        HashMap<String, Object> switchMap = new HashMap<>(4, 1.0f);

        boolean isShowCarDirCompass = BNCommSettingManager.getInstance().isShowCarDirCompass();
        switchMap.put("compass", Boolean.valueOf(isShowCarDirCompass));

        // Reports 0 unless a hide has saved a scale that a later show has not yet cleared.
        switchMap.put("dpiscale", Float.valueOf(dpiScale));
        switchMap.put("map_2d_look", Boolean.valueOf(false));
        switchMap.put("3dcarlogo", Boolean.valueOf(true));
        switchMap.put("clickRouteSwitch", Boolean.valueOf(true));

        // 小度语音助手总开关
        switchMap.put("xiaoDu", Boolean.valueOf(true));
        // 小度场景化助手总开关
        switchMap.put("xiaoDuSceneaid", Boolean.valueOf(true));

        switchMap.put("ugcDetail", Boolean.valueOf(true));
        // The inverse of the normal-guide check, so it is true whenever normal guide mode is off.
        switchMap.put("isSimpleGuideModel", Boolean.valueOf(!RouteGuideUtils.isNormalGuideMode()));

        // 服务区列表
        switchMap.put("isShowServiceAreaList", Boolean.valueOf(true));
        return switchMap;
    }

    @Override
    public void initUiContext() {
        // Registers this frame for UI state changes of the FSM singleton, then reads the default
        // module map and its enabled flag from cloud config.
        super.initUiContext();
        RouteGuideFSM.getInstance().addUiStateListener(this);
        HashMap<String, UiModuleConfig> iDs = CloudConfigManager.getInstance().uiModuleConfig.getModules("default");
        boolean bE = CloudConfigManager.getInstance().uiModuleConfig.isEnabled("default");
        // In-car contexts pass the module map through the in-car adapter before it reaches the
        // context.
        if (getUiContext().isICar()) {
            iDs = ICarComponentAdapter.INSTANCE.adapt(iDs);
        }
        RGUiContext rgUiContext = (RGUiContext) uiContext;
        // Initializes the context with its own container, false, the enabled flag, the module map
        // and a (1.0, 1.0) pair, together with the FSM, the map controller, null and the screen
        // utility.
        rgUiContext.initialize(
                RGUiFrameParams.Companion.create(rgUiContext, rgUiContext.getContainer(), false, bE, iDs,
                        new Pair<>(Float.valueOf(1.0f), Float.valueOf(1.0f))), RouteGuideFSM.getInstance(),
                BNMapController.getInstance().getMapController(), null,
                ScreenUtil.getInstance());
    }

    @Override
    public ApiResult handleApiRequest(@NonNull Api request) {
        // Request 10002 loads the single module named by its module param and returns null whether
        // or not anything was loaded; an empty or missing name loads nothing, and every other id
        // goes to the base handler.
        if (request.getId() == 10002) {
            String entryName = (String) request.getParam("module");
            if (!TextUtils.isEmpty(entryName)) {
                loadModules(new String[]{entryName});
            }
            return null;
        }
        return super.handleApiRequest(request);
    }

    @Override
    public void onConfigurationChangeBackground(@NonNull Configuration newConfig) {
        super.onConfigurationChangeBackground(newConfig);
        // Views are rebuilt after the base class handles a background configuration change.
        reloadViews();
    }
    @Override
    public void onHide4SwitchUiFrame(@Nullable BaseUiFrame<?> targetFrame) {
        // After the base hide step, the state machine gets the same event used to leave HUD modes
        // in enterFlipOuterScreen.
        super.onHide4SwitchUiFrame(targetFrame);
        ((RGUiContext) uiContext).getStateMachine().run("继续导航");
    }

    @Override
    public void onHideAfter4SwitchUiFrame(@Nullable BaseUiFrame<?> nextFrame) {
        super.onHideAfter4SwitchUiFrame(nextFrame);
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.e(tag, "onHideBefore4SwitchUiFrame mMapDpiScale: " + dpiScale);
        }
        // The root is kept but set GONE, so onShow4SwitchUiFrame can make it visible again without
        // re-inflating.
        if (mUiFrameRootView != null) {
            mUiFrameRootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShow4SwitchUiFrame(@Nullable BaseUiFrame<?> preFrame) {
        super.onShow4SwitchUiFrame(preFrame);
        // Clears the saved scale so onRelease will not restore it, then re-runs view
        // initialization on the context's container before making the root visible.
        dpiScale = 0.0f;
        ((RGUiContext) uiContext).getViewInitializer().init(((RGUiContext) uiContext).getContext(), ((RGUiContext) uiContext).getContainer());
        if (mUiFrameRootView != null) {
            mUiFrameRootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public C getUiContext() {
        // Unchecked cast of the base class's context to C.
        return (C) super.getUiContext();
    }

    @Override
    public boolean isMainUiFrame() {
        return true;
    }

    @Override
    public void onHideBefore4SwitchUiFrame(@Nullable BaseUiFrame<?> nextFrame) {
        super.onHideBefore4SwitchUiFrame(nextFrame);
        // Saves the map's current DPI scale before any secondary-screen switch, so
        // configNaviFunSwitch can report it and onRelease can restore it.
        dpiScale = ((RGUiContext) uiContext).getMapControl().getDpiScale();

        // Hiding in favour of the frame named RGSmallScreenUi enters secondary-screen mode; the
        // map-mode controller is told about the hide in every case.
        if (nextFrame != null && "RGSmallScreenUi".equals(nextFrame.getFrameName())) {
            //进入副屏
            enterFlipOuterScreen();
        }
        RGMapModeController.getInstance().onHideUiFrame();
    }

    @Override
    public Configuration adaptConfiguration(Configuration configuration) {
        // Delegates the adjustment, passing the context's Android Context along with the
        // configuration.
        return CarModeUtil.INSTANCE.adaptConfiguration(configuration, ((RGUiContext) uiContext).getContext());
    }

    @Override
    public void onConfigChangedWithView(Configuration newConfig, View oldView) {
        super.onConfigChangedWithView(newConfig, oldView);
        // Only the new orientation is forwarded here, to the guide panel view model.
        dispatchOrientation(newConfig.orientation);
    }

    @Override
    public ViewGroup loadUiFrameRootView(Context context, int clientSource) {
        // The base result is discarded; this frame inflates and returns its own root.
        super.loadUiFrameRootView(context, clientSource);
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.e(tag, "loadUiFrameRootView:" + clientSource);
        }

        // Any previous root is torn down first, so a reload leaves no old root attached; failures
        // are printed and loading goes on.
        try {
            if (mUiFrameRootView != null) {
                CommonUtils.detachView(mUiFrameRootView);
                mUiFrameRootView.removeAllViews();
                mUiFrameRootView = null;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // clientSource is used as the orientation for getLayoutId, and inflation uses no parent
        // and no attach; the layout listener is added only when a view comes back, and the result
        // may be null.
        mUiFrameRootView = (RGRootViewFrameLayout) JarUtils.preloadInflate(context, getLayoutId(clientSource), null, false);
        if (mUiFrameRootView != null) {
            mUiFrameRootView.addOnGlobalLayoutListener(globalLayoutListener);
        }
        return mUiFrameRootView;
    }

    /**
     * Callers pass the orientation (RGUiFrame's content view). Only ORIENTATION_LANDSCAPE selects
     * a landscape layout; every other value falls back to the portrait layout.
     */
    public int getLayoutId(int newOrientation) {
        // Portrait layout is the default; for example ORIENTATION_PORTRAIT (1) or
        // ORIENTATION_UNDEFINED (0) keep it, while ORIENTATION_LANDSCAPE (2) picks the in-car or
        // the phone landscape layout by isICar.
        int layoutId = R.layout.nsdk_layout_rg_mapmode_main_new_v2;
        if (Configuration.ORIENTATION_LANDSCAPE == newOrientation) {
            if (((RGUiContext) uiContext).isICar()) {
                if (LogUtil2.PRO_NAV.isLoggable()) {
                    LogUtil2.PRO_NAV.e(tag, "obtainUiLayoutId: is icar");
                }
                layoutId = R.layout.nsdk_layout_icar_mapmode_main_land;
            } else {
                layoutId = R.layout.nsdk_layout_rg_mapmode_main_land_new_v2;
            }
        }
        return layoutId;
    }
}
