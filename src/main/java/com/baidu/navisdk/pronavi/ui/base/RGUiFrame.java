/*
 * Frame of the guidance page, built on an RGUiContext. Its module group puts the root view from
 * loadUiFrameRootView into the frame's container, sized to fill it. onInit sets up the screen
 * config and registers the frame with the context. onRelease removes the frame's state listener,
 * destroys the element wrapper and releases the context. On a configuration change, the screen
 * config and wrapper get the new orientation before the parent redraws, and the wrapper refreshes
 * afterwards. Switch-map changes are pushed to the map controller and to the global function
 * switches, and API 1001 turns the module group's animation on or off.
 */
package com.baidu.navisdk.pronavi.ui.base;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.framework.interfaces.IPictureProcessing;
import com.baidu.navisdk.function.FunctionSwitch;
import com.baidu.navisdk.pronavi.logic.i.ProNavController;
import com.baidu.navisdk.pronavi.state.RGUiStateFrame;
import com.baidu.navisdk.pronavi.state.RGUiStateModuleGroup;
import com.baidu.navisdk.ui.adapter.wrapper.ElementWrapper;
import com.baidu.navisdk.asr.AsrManager;
import com.baidu.navisdk.uiframe.UiModule;
import com.baidu.navisdk.uiframe.UiModuleGroup;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.nplatform.comapi.map.MapViewController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import androidx.lifecycle.Lifecycle;
import androidx.annotation.NonNull;

public abstract class RGUiFrame<C extends RGUiContext> extends RGUiStateFrame<C> {

    /**
     * A reused buffer that collectListeners clears and refills, so it holds only the result of the
     * latest call.
     */
    public final ArrayList<IPictureProcessing> frameListeners = new ArrayList<>(8);

    public RGUiFrame(String name, @NonNull C c, View rootView, boolean isPortrait) {
        super(name, c, rootView, isPortrait);
    }

    /**
     * Relies on the module group being an RGUiStateModuleGroup, since the cast has no check.
     */
    private void setAnimationDisabled(boolean disabled) {
        if (LogUtil2.PRO_NAV.isLogOpen()) {
            LogUtil2.PRO_NAV.log(tag, "onDisableAnimation: " + disabled);
        }
        ((RGUiStateModuleGroup) getModuleGroup()).disableAnimation(disabled);
    }

    /**
     * Searches two levels only: top-level modules and the direct children of top-level
     * RGUiStateModuleGroups, each counted only when at least CREATED. For example, created A (a
     * listener) plus a created group G holding created B and uncreated C gives [A, B].
     */
    public IPictureProcessing[] collectListeners() {
        frameListeners.clear();
        for (UiModule uiModule : getModuleGroup().getModuleMap().values()) {
            if (uiModule != null && uiModule.getLifecycle().getCurrentState()
                    .isAtLeast(Lifecycle.State.CREATED)) {
                if (uiModule instanceof IPictureProcessing) {
                    frameListeners.add((IPictureProcessing) uiModule);
                }
                // A group's children are visited only when the group itself is created, because
                // this check sits inside the creation test.
                if (uiModule instanceof RGUiStateModuleGroup) {
                    RGUiStateModuleGroup<?> subModuleGroup = (RGUiStateModuleGroup<?>) uiModule;
                    for (UiModule subModule : subModuleGroup.getModuleMap().values()) {
                        if (subModule instanceof IPictureProcessing && subModule.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                            IPictureProcessing listener = (IPictureProcessing) subModule;
                            frameListeners.add(listener);
                        }
                    }
                }
            }
        }
        // Returns null rather than an empty array when no listener was found.
        if (frameListeners.isEmpty()) {
            return null;
        } else {
            return frameListeners.toArray(new IPictureProcessing[0]);
        }
    }

    /** The frame's modules sit in the root view the frame inflates (loadUiFrameRootView), which fills its container. */
    @Override
    public UiModuleGroup<C> createModuleGroup(View rootView) {
        return new RGUiModuleGroup<C>(uiContext, rootView) {
            @Override
            public String getGroupName() {
                return "RGUiModular";
            }

            @Override
            public ViewGroup onContainerViewCreate(int orientation, View parentModuleContentView) {
                // The container is the frame's rootView only when that is a ViewGroup; otherwise
                // it is null.
                return rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
            }

            @Override
            public View onContentViewCreate(int orientation, View parentModuleContentView) {
                // The content view is whatever the frame's loadUiFrameRootView returns;
                // BaseUiFrame's default returns null.
                return loadUiFrameRootView(uiContext.getContext(), orientation);
            }

            @Override
            public ViewGroup.LayoutParams generateAddLayoutParams(int orientation) {
                // MATCH_PARENT in both directions, so the frame's root view fills its container.
                return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        };
    }

    /** The guidance page's state as the frames read it: the frame's UI context. */
    public C getNaviState() {
        return uiContext;
    }

    @Override
    public void onInit() {
        super.onInit();
        // The screen config is set up for the context's orientation before the frame registers
        // with the context.
        uiContext.getScreenConfig().init(uiContext.getContext(), uiContext.getOrientation());
        uiContext.registerFrame(this);
    }

    @Override
    public void onRelease() {
        super.onRelease();
        if (uiContext != null) {
            final ProNavController controller = uiContext.getUiStateController();
            if (controller != null) {
                controller.removeUiStateListener(this);
            }
            final ElementWrapper elementWrapper = uiContext.getElementWrapper();
            if (elementWrapper != null) {
                elementWrapper.onDestroy();
            }
            // The context is released last, after the state listener is removed and the wrapper
            // destroyed, since both are reached through it.
            uiContext.release();
        }
    }

    @Override
    public void onConfigChangedWithView(Configuration newConfig, View newView) {
        ElementWrapper elementWrapper = null;
        if (uiContext != null) {
            // The screen config and wrapper take the new orientation before super runs, so the
            // parent's view work sees it; the wrapper's layout and state are refreshed only after.
            uiContext.getScreenConfig().init(uiContext.getContext(), newConfig.orientation);
            elementWrapper = uiContext.getElementWrapper();
            if (elementWrapper != null) {
                elementWrapper.onOrientationChanged(uiContext.getContext(), newConfig.orientation);
            }
        }
        super.onConfigChangedWithView(newConfig, newView);
        if (elementWrapper != null) {
            elementWrapper.refreshLayout();
            elementWrapper.refreshState();
        }
    }

    @Override
    public ApiResult handleApiRequest(@NonNull Api api) {
        switch (api.getId()) {
            case 1001: {
                // Request 1001 reads the boolean "paramA", applies it and returns null; every
                // other id goes to the parent.
                final boolean isDisabled = api.getBoolean("paramA");
                setAnimationDisabled(isDisabled);
                return null;
            }
            default: {
                return super.handleApiRequest(api);
            }
        }
    }
    @Override
    public void onHandleNaviMapFunChange(@NonNull HashMap<String, Object> changedFunSwitchMap) {
        super.onHandleNaviMapFunChange(changedFunSwitchMap);
        MapViewController map = uiContext.getMapController();
        if (!changedFunSwitchMap.isEmpty()) {
            for (Map.Entry<String, Object> entry : changedFunSwitchMap.entrySet()) {
                String key = entry.getKey();
                if ("compass".equals(key)) {
                    map.setCompassVisible((Boolean) entry.getValue());
                } else if ("dpiscale".equals(key)) {
                    map.setDpiScale((Float) entry.getValue());
                } else if ("map_2d_look".equals(key)) {
                    map.set2DLook((Boolean) entry.getValue());
                } else if ("3dcarlogo".equals(key)) {
                    // From here, keys set static FunctionSwitch entries and other singletons,
                    // which are shared beyond this frame.
                    FunctionSwitch.FUNC_CLICK_CARLOGO.setEnabled((boolean) entry.getValue());
                } else if ("clickRouteSwitch".equals(key)) {
                    FunctionSwitch.FUNC_CLICK_SWITCH_ROUTE.setEnabled((boolean) entry.getValue());
                } else if ("xiaoDu".equals(key)) {
                    AsrManager.getInstance().setSwitch(13, (boolean) entry.getValue());
                } else if ("xiaoDuSceneaid".equals(key)) {
                    // The enable state is set together with the source tag "ssUiFrame".
                    FunctionSwitch.FUNC_XIAODU_SCENEAID.setEnabledFrom("ssUiFrame", (boolean) entry.getValue());
                } else if ("ugcDetail".equals(key)) {
                    FunctionSwitch.FUNC_UGC_DETAILS.setEnabledFrom("ssUiFrame", (boolean) entry.getValue());
                } else if ("isSimpleGuideModel".equals(key)) {
                    BNMapController.getInstance().setSimpleModeGuide((Boolean) entry.getValue());
                } else if ("isShowServiceAreaList".equals(key)) {
                    FunctionSwitch.FUNC_SERVICE_AREA_LIST_PANEL.setEnabledFrom("ssUiFrame", (boolean) entry.getValue());
                }
            }
        }

    }


    @Override
    public void onVisibilityChanged(boolean visible) {
        // The wrapper's visibility changes before the parent reacts; there is no null check on the
        // wrapper here, unlike in onRelease.
        uiContext.getElementWrapper().setVisible(visible);
        super.onVisibilityChanged(visible);
    }
}
