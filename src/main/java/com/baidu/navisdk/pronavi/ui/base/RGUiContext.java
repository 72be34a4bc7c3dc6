package com.baidu.navisdk.pronavi.ui.base;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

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
import com.baidu.navisdk.uiframe.UiModule;
import com.baidu.navisdk.ui.adapter.wrapper.ElementWrapper;
import com.baidu.navisdk.uiframe.ModularUiFrame;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The UI context of the route-guidance page: its screen sizes, the UI frames on it, the UI-state controller (set by
 * the guidance state machine), the wrapper of its elements' root view and the map's view controller.
 */
public class RGUiContext extends PageState implements TalosCallback {
    public final ScreenConfig screenConfig = new ScreenConfig();
    public final List<ModularUiFrame<?>> frames = new CopyOnWriteArrayList<>();
    public final ElementWrapper elementWrapper;
    public ProNavController uiStateController;
    /** Whether the destination's free-spaces card is to show over the page. */
    public volatile boolean remainStallCardVisible;

    /** The page's view models, one of each kind, made on first request and bound to this context. */
    public final BNBaseVMStore<RGUiContext> vmStore = new BNBaseVMStore<RGUiContext>() {
        @Override
        public void check(Class<?> modelClass) {
            // getViewModel's type bound already admits only RGBaseVM kinds
        }
    };

    public RGUiContext(Activity activity, String tag, BNDataCenter dataCenter, BNModelStore modelStore, View rootView) {
        super(activity, tag, dataCenter, modelStore);
        elementWrapper = new ElementWrapper(rootView);
        vmStore.setContext(this);
    }

    public <T extends RGBaseVM> T getViewModel(Class<T> vmClass) {
        return vmStore.get(vmClass);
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

    public RGUiHelper getUiHelper() {
        return uiHelper;
    }

    public void setRemainStallCardVisible(boolean visible) {
        remainStallCardVisible = visible;
    }

    /** The page's vehicle type (1 car, 2 motor, 3 truck) as the running guidance's model gives it; 0 while none runs. */
    public int getPageType() {
        com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext logic =
                com.baidu.navisdk.ui.routeguide.RouteGuideController.getInstance().getLogicContext();
        return logic == null || logic.proNaviModel == null ? 0 : logic.proNaviModel.getVehicleType();
    }

    /** Whether the page's views are hidden: its root view is not shown. */
    public boolean isViewHidden() {
        View root = elementWrapper.rootView;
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
        return getModel(RGMultiMapStateM.class).getCurState();
    }

    /** A map event for the talos pages on the page: it goes to the components that host one. */
    @Override
    public void onEvent(int businessId, String event, Map<String, Object> data) {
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
}
