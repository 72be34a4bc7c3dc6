package com.baidu.navisdk.pronavi.ui.base;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.pageframe.ui.BNStoreUiContext;
import com.baidu.navisdk.pageframe.ui.BNStoreUiFrame;
import com.baidu.navisdk.util.common.LogUtil2;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Base frame that keeps a per-frame map of function switches, built lazily, and exposes hooks for
 * frame switching and for handling switch changes.
 */
public class BaseUiFrame<C extends BNStoreUiContext> extends BNStoreUiFrame<C> {

    public boolean isMaineUiFrame;

    public final Lazy funSwitchMapLazy;

    public BaseUiFrame(String name, C context, View rootView, boolean isMaineUiFrame) {
        super(name, context, rootView);
        this.isMaineUiFrame = isMaineUiFrame;
        // The map is built on first access by FunSwitchMapFactory, so frames that never touch
        // switches allocate nothing.
        funSwitchMapLazy = LazyKt.lazy(FunSwitchMapFactory.INSTANCE);
    }

    /**
     * 参数控制
     */
    private final HashMap<String, Object> getFunSwitchMap() {
        return (HashMap<String, Object>) funSwitchMapLazy.getValue();
    }

    /**
     * Subclasses return extra switch values here; entries in the result override the stored ones
     * in getNaviMapFunSwitch, and null means none.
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
    public final HashMap<String, Object> getNaviMapFunSwitch() {
        HashMap<String, Object> hashMap = new HashMap<>(8, 1.0F);
        hashMap.putAll(getFunSwitchMap());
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
        getFunSwitchMap().clear();
        if (unChangeFunSwitchMap != null) {
            getFunSwitchMap().putAll(unChangeFunSwitchMap);
        }
        // The change hook runs before the changed values are stored, so inside it getFunSwitchMap
        // still lacks them. It is skipped for a null or empty change map.
        if (changedFunSwitchMap != null && !changedFunSwitchMap.isEmpty()) {
            onHandleNaviMapFunChange(changedFunSwitchMap);
            getFunSwitchMap().putAll(changedFunSwitchMap);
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
