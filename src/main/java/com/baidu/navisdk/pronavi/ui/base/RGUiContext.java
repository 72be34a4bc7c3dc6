package com.baidu.navisdk.pronavi.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.framework.data.BNDataCenter;
import com.baidu.navisdk.module.routeresultbase.view.template.TalosCallback;
import com.baidu.navisdk.pageframe.store.BNBaseVMStore;
import com.baidu.navisdk.pageframe.store.BNModelStore;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.base.PageState;
import com.baidu.navisdk.pronavi.data.model.RGMultiMapStateM;
import com.baidu.navisdk.pronavi.logic.i.ProNavController;
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MultiMapState;
import com.baidu.navisdk.pronavi.talos.RGTalosCallback;
import com.baidu.navisdk.pronavi.util.CarModeUtil;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.uiframe.UiModule;
import com.baidu.navisdk.framework.interfaces.IBNOpenSdkInterface;
import com.baidu.navisdk.module.pronavi.model.ProNaviModel;
import com.baidu.navisdk.pageframe.store.i.IBNVMStore;
import com.baidu.navisdk.pronavi.base.RGUiFrameParams;
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame;
import com.baidu.navisdk.pronavi.util.CarModeUtil;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.routeguide.subview.RGSubviewManager;
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.nplatform.comapi.map.MapViewController;
import com.baidu.navisdk.ui.adapter.wrapper.ElementWrapper;
import com.baidu.navisdk.ui.routeguide.subview.RGSubviewManager;
import com.baidu.navisdk.uiframe.ModularUiFrame;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The UI context of the route-guidance page: its screen sizes, the UI frames on it, the UI-state controller (set by
 * the guidance state machine), the wrapper of its elements' root view and the map's view controller.
 */
public class RGUiContext extends PageState implements TalosCallback {
    /**
     * Its fields stay zero until ScreenConfig.init fills them.
     */
    public final ScreenConfig screenConfig = new ScreenConfig();
    /**
     * Copy-on-write, so dispatchPageEvent can iterate while a frame registers without a
     * ConcurrentModificationException.
     */
    public final List<ModularUiFrame<?>> frames = new CopyOnWriteArrayList<>();
    public final ElementWrapper elementWrapper;
    public ProNavController uiStateController;
    /** Whether the destination's free-spaces card is to show over the page. */
    public volatile boolean remainStallCardVisible;

    /** The page's view models, one of each kind, made on first request and bound to this context. */
    public final IBNVMStore<RGUiContext> vmStore;

    public RGUiContext(Activity activity, String tag, BNDataCenter dataCenter, BNModelStore modelStore, View rootView) {
        this(activity, tag, dataCenter, modelStore, rootView, new BNBaseVMStore<RGUiContext>() {
            @Override
            public void check(Class<?> modelClass) {
                // getViewModel's type bound already admits only RGBaseVM kinds
            }
        });
    }

    /**
     * The cast is unchecked: nothing here verifies that the store given is one for RGUiContext.
     */
    @SuppressWarnings("unchecked")
    private RGUiContext(Activity activity, String tag, BNDataCenter dataCenter, BNModelStore modelStore, View rootView,
                        IBNVMStore<?> vmStore) {
        super(activity, tag, dataCenter, modelStore);
        elementWrapper = new ElementWrapper(rootView);
        this.vmStore = (IBNVMStore<RGUiContext>) vmStore;
        // Bound in the constructor, so the store has its context before any view model is
        // requested.
        this.vmStore.setContext(this);
    }

    /**
     * The UI context of a guidance page: its models come from the logic frame's model store, its views go in the
     * container, its view models in the store given.
     */
    public RGUiContext(Activity activity, BNDataCenter dataCenter, ProNaviModel naviModel, RGSubviewManager subviewManager,
                       IBNVMStore<?> vmStore, ViewGroup container, RGBaseLogicFrame logicFrame) {
        // logicFrame must not be null: its model store is read before anything else is set.
        this(activity, "RouteGuide", dataCenter, logicFrame.getContext().modelStore, container, vmStore);
        this.naviModel = naviModel;
        this.subviewManager = subviewManager;
        // initialize replaces this container when the frame's params carry one.
        this.container = container;
        this.logicFrame = logicFrame;
    }

    public <T extends RGBaseVM> T getViewModel(Class<T> vmClass) {
        return vmStore.get(vmClass);
    }

    /** What the page was made with: the guidance it runs, its subview manager, its views' container, its logic frame. */
    public ProNaviModel naviModel;
    public RGSubviewManager subviewManager;
    public ViewGroup container;
    public RGBaseLogicFrame logicFrame;
    /** What a UI frame sets the page up with (see initialize). */
    public RGUiFrameParams frameParams;
    public MapViewController mapViewController;
    public IBNOpenSdkInterface openSdkInterface;
    public ScreenUtil screenUtil;
    /** The page's UI flags (e.g. 4096 while the user moves the map on an outer screen). */
    public volatile int uiFlag;

    /** A UI frame sets the page up: its parameters, the guidance state machine, the map, the open SDK's callbacks. */
    public void initialize(RGUiFrameParams params, ProNavController stateMachine, MapViewController mapController,
                           IBNOpenSdkInterface sdkInterface, ScreenUtil screenUtil) {
        frameParams = params;
        uiStateController = stateMachine;
        mapViewController = mapController;
        openSdkInterface = sdkInterface;
        this.screenUtil = screenUtil;
        // The constructor's container stays unless the params carry one.
        if (params != null && params.container != null) {
            container = params.container;
        }
    }

    public Context getApplicationContext() {
        return getActivity().getApplicationContext();
    }

    public ViewGroup getContainer() {
        return container;
    }

    public RGBaseLogicFrame getLogicFrame() {
        return logicFrame;
    }

    /** The guidance the page belongs to (it holds the logic context). */
    public RouteGuideController getParentContext() {
        return RouteGuideController.getInstance();
    }

    /** A service of the page's logic frame by its name; null when it has none of that name. */
    public Object getService(String name) {
        return logicFrame == null ? null : logicFrame.getService(name);
    }

    public ProNavController getStateMachine() {
        return uiStateController;
    }

    public ProNavController getProNavController() {
        return uiStateController;
    }

    /** The page's view controller: the subview manager that carries out its views' actions. */
    public RGSubviewManager getViewController() {
        return subviewManager;
    }

    public MapViewController getMapControl() {
        // Delegates to getMapController, the global map controller, not the mapViewController
        // field that initialize sets.
        return getMapController();
    }

    /** The page runs on an in-car (head-unit) screen. */
    public boolean isICar() {
        return CarModeUtil.INSTANCE.isICar();
    }

    /** The page shows the map's simple guide instead of the full guide panel. */
    public boolean isSimpleMode() {
        return !RouteGuideUtils.isNormalGuideMode();
    }

    public boolean isPortrait() {
        // Unlike BNBaseViewV2.isPortrait, an undefined orientation counts as not portrait here.
        return getOrientation() == Configuration.ORIENTATION_PORTRAIT;
    }

    /** Whether the guidance UI's state now is one of the states. */
    public boolean isCurrentState(String... states) {
        // Before the state machine is set, no state matches and the result is false; an empty
        // states list also gives false.
        String current = uiStateController == null ? null : uiStateController.getCurrentState();
        if (current != null) {
            for (String state : states) {
                // current.equals, not state.equals, so a null entry among the states is simply
                // skipped.
                if (current.equals(state)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether one of the states is entered, now or under the state now. */
    public boolean hasState(String... states) {
        // Only a RouteGuideFSM is asked; any other controller, or none, gives false.
        return uiStateController instanceof RouteGuideFSM && ((RouteGuideFSM) uiStateController).hasState(states);
    }

    /** Switches the map's mode by the state machine's command of that name; false when it changes nothing. */
    public boolean switchMapMode(String mode) {
        // A null mode or a missing state machine gives false without running anything.
        return uiStateController != null && mode != null && uiStateController.run(mode);
    }

    public void updateFlag(int flag) {
        uiFlag = flag;
    }

    /** Whether the charge-station list has found stations; no list on this page. */
    public boolean hasChargeStationResult() {
        return false;
    }

    /** A page event (e.g. a part of the page is ready) reaches every UI frame on the page as a trigger of its modules. */
    public void dispatchPageEvent(String event) {
        for (ModularUiFrame<?> frame : frames) {
            // Each frame gets the event as a one-element trigger list; frames that are not
            // BaseUiFrame ignore it.
            if (frame instanceof BaseUiFrame) {
                ((BaseUiFrame<?>) frame).loadModules(new String[]{event});
            }
        }
    }

    /** Sets the page's element wrapper up again on its container (when its frame shows again). */
    public ViewInitializer getViewInitializer() {
        return viewInitializer;
    }

    private final ViewInitializer viewInitializer = new ViewInitializer();

    public final class ViewInitializer {
        public void init(Context context, ViewGroup container) {
            if (container != null) {
                // A null container keeps the old root view, but the orientation is applied again
                // either way.
                elementWrapper.rootView = container;
            }
            elementWrapper.onOrientationChanged(context, getOrientation());
        }
    }

    /** The screen's size in pixels and its orientation, as last measured. */
    public static class ScreenConfig {
        public int widthPixels;
        public int heightPixels;
        public int orientation;

        public void init(Context context, int orientation) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            widthPixels = dm.widthPixels;
            heightPixels = dm.heightPixels;
            this.orientation = orientation;
        }
    }

    public ScreenConfig getScreenConfig() {
        return screenConfig;
    }

    public void registerFrame(ModularUiFrame<?> frame) {
        // A frame already in the list is not added again, so it receives each page event only
        // once.
        if (!frames.contains(frame)) {
            frames.add(frame);
        }
    }

    public ProNavController getUiStateController() {
        return uiStateController;
    }

    public ElementWrapper getElementWrapper() {
        return elementWrapper;
    }

    public com.baidu.nplatform.comapi.map.MapViewController getMapController() {
        return BNMapController.getInstance().getMapController();
    }

    private final RGUiHelper uiHelper = new RGUiHelper();

    /** Flags of the page that its frames set: shown on a secondary screen, held by another task, screen locked, a special UI mode (e.g. AR), a restricted environment. */
    public volatile boolean subScreen;
    public volatile boolean occupied;
    public volatile boolean locked;
    public volatile boolean specialUiMode;
    public volatile boolean restricted;
    /** The navigation map is resumed (shown and drawing); the map's sight messages say so. */
    public volatile boolean mapResumed;
    /** The page shows no first-use guides (e.g. while it is restored after a restart of the app). */
    public volatile boolean skipGuide;
    /** The page lays its panels out under the lane line also while it shows lanes. */
    public volatile boolean laneLineHeightNeeded;

    /** The panel shown on top of the page (a button panel, say); null when none is. */
    private volatile View topPanel;

    public void setTopPanel(View panel) {
        topPanel = panel;
    }

    /** Closes the panel on top of the page, if one shows. */
    public void dismissTopPanel() {
        // Taken and cleared before it is hidden, so a second call finds null and does nothing.
        View panel = topPanel;
        topPanel = null;
        if (panel != null) {
            // GONE, so the panel also gives up its layout space.
            panel.setVisibility(View.GONE);
        }
    }

    /** The page's root view (where its components find their views). */
    public View getRootView() {
        return elementWrapper.rootView;
    }

    /** The activity the page is shown in. */
    public Activity getHostContext() {
        return getActivity();
    }

    public boolean isFinishing() {
        return getActivity().isFinishing();
    }

    /** The page runs on an in-car screen. */
    public boolean isICarMode() {
        return CarModeUtil.INSTANCE.isCarMode();
    }

    /** The screen is too narrow for the wide (tablet) layout. */
    public boolean isCompactMode() {
        // Smallest width does not change with rotation, so a screen under 600dp counts as compact
        // in both orientations.
        return getActivity().getResources().getConfiguration().smallestScreenWidthDp < 600;
    }

    public boolean isSubScreen() {
        return subScreen;
    }

    public boolean isOccupied() {
        return occupied;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isSpecialUiMode() {
        return specialUiMode;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public boolean needLaneLineHeight() {
        return laneLineHeightNeeded;
    }

    public boolean isMapResumed() {
        return mapResumed;
    }

    public boolean shouldSkipGuide() {
        return skipGuide;
    }

    /** Day (true) or night style of the page. */
    public boolean getStyle() {
        // Read from DimenUtil on each call, not from any view's dayStyle field.
        return DimenUtil.isDayStyle();
    }

    /** The page's UI state now (the state machine's top state); null before the state machine is set. */
    public String getCurrentFsmState() {
        return uiStateController == null ? null : uiStateController.getCurrentState();
    }

    /** Whether the UI state now is one of the states. */
    public boolean isInAnyState(String... states) {
        String current = getCurrentFsmState();
        if (current != null) {
            for (String state : states) {
                if (current.equals(state)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether one of the states is entered, on top or under the state now. */
    public boolean hasAnyState(String... states) {
        // Unlike hasState, any controller is asked here, not only a RouteGuideFSM.
        return uiStateController != null && uiStateController.hasState(states);
    }

    public RGUiHelper getUiHelper() {
        return uiHelper;
    }

    public void setRemainStallCardVisible(boolean visible) {
        remainStallCardVisible = visible;
    }

    private final RGBottomControl bottomControl = new RGBottomControl();

    /** The bottom bar's control of a route offer. */
    public RGBottomControl getBottomControl() {
        return bottomControl;
    }

    /** Where the page's subviews report their actions (voice mode, quit ...). */
    public RGSubviewManager getSubViewListener() {
        return RGSubviewManager.getInstance();
    }

    /** The page's vehicle type (1 car, 2 motor, 3 truck) as the running guidance's model gives it; 0 while none runs. */
    public int getPageType() {
        com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext logic =
                com.baidu.navisdk.ui.routeguide.RouteGuideController.getInstance().getLogicContext();
        // No running guidance, or no model on it, gives 0.
        return logic == null || logic.proNaviModel == null ? 0 : logic.proNaviModel.getVehicleType();
    }

    /** Whether the page's views are hidden: its root view is not shown. */
    public boolean isViewHidden() {
        View root = elementWrapper.rootView;
        // A root view that is not attached, or sits under a hidden ancestor, counts as hidden,
        // because isShown checks the ancestors too.
        return root == null || !root.isShown();
    }

    /** Whether the running guidance is a mock (demo) drive. */
    public boolean isMockNavi() {
        com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext logic =
                com.baidu.navisdk.ui.routeguide.RouteGuideController.getInstance().getLogicContext();
        return logic != null && logic.isMockNavi();
    }

    /** The state of the guidance's maps (2D, 3D, split ...). */
    public MultiMapState getMapState() {
        // The multi-map state model must be in the model store; its result is used without a null
        // check.
        return getModel(RGMultiMapStateM.class).getCurState();
    }

    /** A map event for the talos pages on the page: it goes to the components that host one. */
    @Override
    public void onEvent(int businessId, String event, Map<String, Object> data) {
        // Every component that hosts a talos page gets the same business id and data; other
        // components are skipped.
        for (UiModule component : components) {
            if (component instanceof RGTalosCallback) {
                ((RGTalosCallback) component).sendEvent(businessId, event, data);
            }
        }
    }

    /** Whether the page shows in a special scene: the guidance runs for a linked car's head unit. */
    public boolean isInSpecialScene() {
        return com.baidu.navisdk.ui.routeguide.RouteGuideController.getInstance().isFromCarLink();
    }

    /** The running guidance's navigation type (ProNaviModel's); 0 while none runs. */
    public int getNavMode() {
        com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext logic =
                com.baidu.navisdk.ui.routeguide.RouteGuideController.getInstance().getLogicContext();
        return logic == null ? 0 : logic.getNaviType();
    }

    /** The page's lifecycle (its activity's) for observers that live as long as the page; null without one. */
    public androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
        Activity activity = getActivity();
        // An activity that is not a LifecycleOwner gives null, so callers must check the result.
        return activity instanceof androidx.lifecycle.LifecycleOwner ? (androidx.lifecycle.LifecycleOwner) activity : null;
    }

    /** Whether the head unit of a linked car runs the navigation (its own settings apply there). */
    public boolean isInNavigation() {
        return isInSpecialScene();
    }

    /** Whether the map shows the whole route (the page's full-view state). */
    public boolean isFullView() {
        Boolean full = getModel(com.baidu.navisdk.pronavi.data.model.RGNaviStateM.class).isFullViewState().getValue();
        // A LiveData not set yet holds null, which counts as not full view.
        return full != null && full;
    }

    /** The open SDK's callbacks the host app registered; null without them. */
    public com.baidu.navisdk.framework.interfaces.IBNOpenSdkInterface getOpenSdk() {
        // Read from the interface manager on each call, not from the openSdkInterface field that
        // initialize sets.
        return com.baidu.navisdk.framework.interfaces.BNInterfaceManager.getInstance().getOpenSdkInterface();
    }

    /** A notification shows on the page (or no longer does). */
    public void setNotificationShown(boolean shown) {
        showing = shown;
    }

    /**
     * Made while this context is still being built; the resolver only keeps the reference and
     * reads resources when it is called.
     */
    private final RGDimensionResolver dimensionResolver = new RGDimensionResolver(this);

    /** The sizes the page's views take on its screen. */
    public RGDimensionResolver getDimensionResolver() {
        return dimensionResolver;
    }

    /**
     * The same object that getDimensionResolver returns.
     */
    public RGDimensionResolver getDimensionProvider() {
        return dimensionResolver;
    }
}
