package com.baidu.navisdk.pronavi.ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.module.pronavi.model.RGModuleEventKey;
import com.baidu.navisdk.pageframe.ui.BNStoreUiContext;
import com.baidu.navisdk.pageframe.ui.BNStoreUiFrame;
import com.baidu.navisdk.pronavi.state.RGUiStateModule;
import com.baidu.navisdk.ui.widget.RGRootViewFrameLayout;
import com.baidu.navisdk.uiframe.UiModule;
import com.baidu.navisdk.uiframe.UiModuleGroup;
import com.baidu.navisdk.util.common.LogUtil2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.lifecycle.Lifecycle;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Base frame that keeps a per-frame map of function switches, built lazily, and exposes hooks for
 * frame switching and for handling switch changes.
 * <p>
 * It also runs its modules as a page runs them: create() puts the frame's root view (loadUiFrameRootView) in the
 * frame's container and then sets up the modules whose triggers are met (a module waits for one of its
 * initTriggers; one with none is set up with the frame, on "onCreate"), each making its view in its parent's content
 * before it is created; loadModules/applyTriggers meet more triggers later. start, resume, pause, stop and destroy,
 * the back key, configuration and style changes go to the modules set up, parents before children.
 */
public class BaseUiFrame<C extends BNStoreUiContext> extends BNStoreUiFrame<C> {

    public boolean isMaineUiFrame;

    public final Lazy funSwitchMapLazy;

    /** The frame's context under the name the frames read it by. */
    public final C page;
    /** The root view the frame inflated (loadUiFrameRootView) into its container; null while it has none. */
    public RGRootViewFrameLayout mUiFrameRootView;
    /** The screen orientation the frame's views are made for. */
    public int currentOrientation;
    /** The triggers met so far: page events the modules wait for. */
    private final Set<String> metTriggers = new HashSet<>();
    private boolean started;
    private boolean resumed;

    public BaseUiFrame(String name, C context, View rootView, boolean isMaineUiFrame) {
        super(name, context, rootView);
        this.isMaineUiFrame = isMaineUiFrame;
        this.page = context;
        // The map is built on first access by FunSwitchMapFactory, so frames that never touch
        // switches allocate nothing.
        funSwitchMapLazy = LazyKt.lazy(FunSwitchMapFactory.INSTANCE);
    }

    public C getContext() {
        return uiContext;
    }

    public String getFrameName() {
        return name;
    }

    public boolean isMainUiFrame() {
        return isMaineUiFrame;
    }

    /** Whether the frame can show the guidance UI's state now; a frame that can't is given its full switch map. */
    public boolean isSupportCurFsmState() {
        return true;
    }

    /** Sets the UI context up for the frame before its modules are; nothing by default. */
    public void initUiContext() {
    }

    /** Makes the frame: its context set up, its root view in its container, then its modules whose triggers are met. */
    public void create() {
        currentOrientation = uiContext.getActivity().getResources().getConfiguration().orientation;
        initUiContext();
        getModuleGroup().createFrameView(currentOrientation, rootView);
        onCreate();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadPendingModules();
    }

    public void start() {
        started = true;
        for (UiModule module : createdModules()) {
            module.onStart();
        }
    }

    public void resume() {
        resumed = true;
        for (UiModule module : createdModules()) {
            module.onResume();
            module.onEnter();
        }
    }

    public void pause() {
        resumed = false;
        for (UiModule module : createdModules()) {
            module.onPause();
            module.onExit();
        }
    }

    /** Paused because another frame comes on top. */
    public void pauseForSwitch() {
        pause();
    }

    public void stop() {
        started = false;
        for (UiModule module : createdModules()) {
            module.onStop();
        }
    }

    /** The page stopped (the frame stops too, also when it is not on top). */
    public void onPageStop() {
        stop();
    }

    public void destroy() {
        if (started) {
            stop();
        }
        onDestroy();
        if (mUiFrameRootView != null && mUiFrameRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mUiFrameRootView.getParent()).removeView(mUiFrameRootView);
        }
        metTriggers.clear();
    }

    /** The back key goes to the modules set up, the last added first; true when one of them took it. */
    public boolean onBackPressed() {
        List<UiModule> modules = createdModules();
        for (int i = modules.size() - 1; i >= 0; i--) {
            if (modules.get(i).onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    /** The result of an activity the frame's views started; the frame's views start none. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The configuration this frame lays out for (an in-car frame may change it); the given one by default. */
    public Configuration adaptConfiguration(Configuration configuration) {
        return configuration;
    }

    /** Whether a resumed frame checks the orientation it was made for against the screen's; it does by default. */
    public boolean needCheckConfigurationChangeWhenResume() {
        return true;
    }

    /** The screen's configuration changed while the frame shows: its views are made again for it. */
    public void onConfigurationChanged(Configuration newConfig, View newRootView) {
        if (newConfig == null) {
            return;
        }
        Configuration config = adaptConfiguration(newConfig);
        currentOrientation = config.orientation;
        reloadViews();
        onConfigChangedWithView(config, mUiFrameRootView);
        for (UiModule module : createdModules()) {
            if (module instanceof RGUiStateModule) {
                ((RGUiStateModule<?>) module).onConfigChanged(config);
            } else {
                module.onConfigurationChanged(config);
            }
        }
    }

    /** Makes the frame's root view and its modules' views again, for the orientation now. */
    public void reloadViews() {
        getModuleGroup().createFrameView(currentOrientation, rootView);
        reloadChildViews(getModuleGroup(), mUiFrameRootView != null ? mUiFrameRootView : rootView);
    }

    private void reloadChildViews(UiModuleGroup<?> group, View parentContent) {
        for (UiModule module : new ArrayList<UiModule>(group.getModuleMap().values())) {
            if (isCreated(module)) {
                module.createFrameView(currentOrientation, parentContent);
                if (module instanceof UiModuleGroup) {
                    reloadChildViews((UiModuleGroup<?>) module,
                            module.contentView != null ? module.contentView : parentContent);
                }
            }
        }
    }

    /** The page's style changed to day (true) or night. */
    public void updateStyle(boolean dayStyle) {
        for (UiModule module : createdModules()) {
            module.onUpdateStyle(dayStyle);
        }
    }

    /** Meets the triggers (page events) for the orientation and sets up the modules that waited for them. */
    public void applyTriggers(int orientation, String[] triggers) {
        currentOrientation = orientation;
        if (triggers != null) {
            Collections.addAll(metTriggers, triggers);
        }
        loadPendingModules();
    }

    /** Meets the triggers and sets up the modules that waited for them. */
    public void loadModules(String[] triggers) {
        applyTriggers(currentOrientation, triggers);
    }

    /** An event for the frame's modules: a life step (RGModuleEventKey.LIFECYCLE) meets its values as triggers. */
    public void dispatchModuleEvent(String key, String[] values) {
        if (RGModuleEventKey.LIFECYCLE.equals(key)) {
            applyTriggers(currentOrientation, values);
        }
    }

    /** A module of the frame (at any depth) by its function or class name; null when it has none. */
    public UiModule getComponent(String name) {
        return findModule(getModuleGroup(), name);
    }

    private static UiModule findModule(UiModuleGroup<?> group, String name) {
        for (UiModule module : group.getModuleMap().values()) {
            if (name.equals(module.getFuncName()) || name.equals(module.getClass().getSimpleName())) {
                return module;
            }
            if (module instanceof UiModuleGroup) {
                UiModule found = findModule((UiModuleGroup<?>) module, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Adds a module under a module of the frame that holds modules. */
    public void addChildComponent(UiModule module, UiModuleGroup<?> parent) {
        addComponent(module, parent);
    }

    /** A module of the frame was set up (its view made and created); nothing more by default. */
    protected void onModuleCreated(UiModule module) {
    }

    private void loadPendingModules() {
        if (isCreated(getModuleGroup())) {
            loadChildren(getModuleGroup(), mUiFrameRootView != null ? mUiFrameRootView : rootView);
        }
    }

    private void loadChildren(UiModuleGroup<?> group, View parentContent) {
        for (UiModule module : new ArrayList<UiModule>(group.getModuleMap().values())) {
            if (!isCreated(module)) {
                if (!isTriggered(module.initTriggers())) {
                    continue;
                }
                module.createFrameView(currentOrientation, parentContent);
                module.create();
                onModuleCreated(module);
                if (started) {
                    module.onStart();
                }
                if (resumed) {
                    module.onResume();
                    module.onEnter();
                }
            }
            if (module instanceof UiModuleGroup) {
                loadChildren((UiModuleGroup<?>) module, module.contentView != null ? module.contentView : parentContent);
            }
        }
    }

    private boolean isTriggered(String[] triggers) {
        if (triggers == null || triggers.length == 0) {
            return metTriggers.contains("onCreate");
        }
        for (String trigger : triggers) {
            if (metTriggers.contains(trigger)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isCreated(UiModule module) {
        return module.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED);
    }

    /** The modules set up, parents before children, in the order added. */
    public final List<UiModule> createdModules() {
        List<UiModule> modules = new ArrayList<>();
        collectCreated(getModuleGroup(), modules);
        return modules;
    }

    private static void collectCreated(UiModuleGroup<?> group, List<UiModule> out) {
        for (UiModule module : group.getModuleMap().values()) {
            if (isCreated(module)) {
                out.add(module);
                if (module instanceof UiModuleGroup) {
                    collectCreated((UiModuleGroup<?>) module, out);
                }
            }
        }
    }

    /**
     * 参数控制
     */
    private final HashMap<String, Object> funSwitchMap() {
        return (HashMap<String, Object>) funSwitchMapLazy.getValue();
    }

    /**
     * Subclasses return extra switch values here; entries in the result override the stored ones
     * in getMergedFunSwitchMap, and null means none.
     */
    public HashMap<String, Object> configNaviFunSwitch() {
        return null;
    }

    public ViewGroup loadUiFrameRootView(Context context, int orientation) {
        return null;
    }

    public void onConfigurationChangeBackground(Configuration newConfig) {

    }

    /**
     * Returns a new merged map, so callers may modify it without touching the stored state. Stored
     * values come first and configured ones win on duplicate keys.
     */
    public final HashMap<String, Object> getMergedFunSwitchMap() {
        HashMap<String, Object> hashMap = new HashMap<>(8, 1.0F);
        hashMap.putAll(funSwitchMap());
        HashMap<String, Object> configMap = configNaviFunSwitch();
        if (configMap != null) {
            hashMap.putAll(configMap);
        }
        return hashMap;
    }

    public void onHandleNaviMapFunChange(HashMap<String, Object> changedFunSwitchMap) {
        if (LogUtil2.PRO_NAV.isDebugOpen()) {
            LogUtil2.PRO_NAV.e(tag, "handleNaviMapFunChange: " + formatFunSwitchMap(changedFunSwitchMap));
        }
    }

    private final String formatFunSwitchMap(HashMap<String, Object> map) {
        StringBuilder builder = new StringBuilder();
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                builder.append(entry.getKey());
                builder.append("=");
                builder.append(entry.getValue());
                builder.append("\n");
            }
        }
        return builder.toString();
    }


    /**
     * Replaces the stored switches: the map is cleared, the unchanged entries are copied in, and
     * then the changed ones are added on top so they win on duplicate keys.
     */
    public final void handleNaviMapFun(
            HashMap<String, Object> changedFunSwitchMap, HashMap<String, Object> unChangeFunSwitchMap) {
        if (LogUtil2.PRO_NAV.isDebugOpen()) {
            LogUtil2.PRO_NAV.e(tag, "handleNaviMapFun: " + formatFunSwitchMap(changedFunSwitchMap));
        }
        // Clearing first drops keys that appear in neither argument; if both are null or empty,
        // the map stays empty.
        funSwitchMap().clear();
        if (unChangeFunSwitchMap != null) {
            funSwitchMap().putAll(unChangeFunSwitchMap);
        }
        // The change hook runs before the changed values are stored, so inside it funSwitchMap
        // still lacks them. It is skipped for a null or empty change map.
        if (changedFunSwitchMap != null && !changedFunSwitchMap.isEmpty()) {
            onHandleNaviMapFunChange(changedFunSwitchMap);
            funSwitchMap().putAll(changedFunSwitchMap);
        }
    }

    /**
     * 是否和前一个界面是相同页面
     */
    public boolean isSameMapForLast() {
        // Defaults to true; subclasses override it when they show a different page from the
        // previous frame.
        return true;
    }

    public final String getName() {
        return name;
    }

    public final boolean isMaineUiFrame() {
        return isMaineUiFrame;
    }

    /**
     * The switch hooks below only log at this level; the peer frame can be null, which is logged
     * as "null".
     */
    public void onHide4SwitchUiFrame(BaseUiFrame<?> destUiFrame) {
        if (LogUtil2.PRO_NAV.isDebugOpen()) {
            LogUtil2.PRO_NAV.e(tag, "onHide4SwitchUiFrame: " + (destUiFrame != null ? destUiFrame.getName() : null));
        }
    }

    public void onShow4SwitchUiFrame(BaseUiFrame<?> srcUiFrame) {
        if (LogUtil2.PRO_NAV.isDebugOpen()) {
            LogUtil2.PRO_NAV.e(tag, "onShow4SwitchUiFrame: " + (srcUiFrame != null ? srcUiFrame.getName() : null));
        }
    }

    public void onHideBefore4SwitchUiFrame(BaseUiFrame<?> destUiFrame) {
        if (LogUtil2.PRO_NAV.isDebugOpen()) {
            LogUtil2.PRO_NAV.e(tag,
                    "onHideBefore4SwitchUiFrame: " + (destUiFrame != null ? destUiFrame.getName() : null));
        }
    }

    public void onShowBefore4SwitchUiFrame(BaseUiFrame<?> srcUiFrame) {
        if (LogUtil2.PRO_NAV.isDebugOpen()) {
            LogUtil2.PRO_NAV.e(tag,
                    "onShowBefore4SwitchUiFrame: " + (srcUiFrame != null ? srcUiFrame.getName() : null));
        }
    }


    public void onHideAfter4SwitchUiFrame(BaseUiFrame<?> destUiFrame) {
        if (LogUtil2.PRO_NAV.isDebugOpen()) {
            LogUtil2.PRO_NAV.e(tag,
                    "onHideAfter4SwitchUiFrame: " + (destUiFrame != null ? destUiFrame.getName() : null));
        }
    }

    public void onShowAfter4SwitchUiFrame(BaseUiFrame<?> srcUiFrame) {
        if (LogUtil2.PRO_NAV.isDebugOpen()) {
            LogUtil2.PRO_NAV.e(tag,
                    "onShowAfter4SwitchUiFrame: " + (srcUiFrame != null ? srcUiFrame.getName() : null));
        }
    }
}
