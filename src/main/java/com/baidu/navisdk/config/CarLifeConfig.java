/*
 * Holds car-connection state in a lazily created singleton whose public fields callers set
 * directly. Three checks build on each other: isCarLifeEnabled needs cloudCarLifeMode and
 * isCarLifeActive, isCarLifeReady also needs isCarLifeInitialized, and isCarLifeNavi also needs
 * isNaviActive. The same object keeps the render view and dialog container that toasts are drawn
 * into, an overlay list and connection listeners. quitNavi empties the lists, drops the views and
 * clears every flag except cloudCarLifeMode.
 */
package com.baidu.navisdk.config;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.baidu.carlifelink.presentation.dialog.SimpleDialogContainer;
import com.baidu.carlifelink.presentation.dialog.Toast;
import com.baidu.navisdk.util.common.LogUtil2;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于设置车联网的状态信息
 */
public class CarLifeConfig {

    public static CarLifeConfig getInstance() {
        return Holder.instance;
    }

    /**
     * The holder class is initialized only on the first getInstance call, so class initialization
     * creates the instance once and on demand.
     */
    public static class Holder {
        public static final CarLifeConfig instance = new CarLifeConfig();
    }

    public CarLifeConfig() {
        // Field initializers run before this body, so this replaces the null that overlayObjects
        // is declared with.
        overlayObjects = new ArrayList<Object>();
    }

    public boolean isCarLifeActive = false;
    /**
     * 此值默认为true，表示支持云适配，
     * 为false时车联网适配不支持
     */
    public boolean cloudCarLifeMode = true;
    public boolean isCarLifeInitialized = false;
    public boolean isNaviActive = false;
    public ViewGroup renderView = null;
    public SimpleDialogContainer dialogContainer = null;
    public List<Object> overlayObjects = null;
    public List<ConfigListener> listeners = new ArrayList<ConfigListener>();

    public void setCloudCarLifeMode(boolean cloudCarLifeMode) {
        if (LogUtil2.COMMON.isLoggable()) {
            LogUtil2.COMMON.e("CarLifeConfig",
                    "setCloudCarLifeMode cloudCarLifeMode = " + cloudCarLifeMode);
        }
        this.cloudCarLifeMode = cloudCarLifeMode;
    }

    /**
     * 车联网是否可用
     */
    public boolean isCarLifeReady() {
        // For example, with cloud mode true, active true and initialized false, this returns
        // false.
        return isCarLifeEnabled() && isCarLifeInitialized;
    }

    /**
     * 车联网是否开启
     */
    public boolean isCarLifeEnabled() {
        return cloudCarLifeMode && isCarLifeActive;
    }

    /**
     * 车联网导航
     */
    public boolean isCarLifeNavi() {
        return isCarLifeReady() && isNaviActive;
    }

    public void quitNavi() {
        if (LogUtil2.COMMON.isLoggable()) {
            LogUtil2.COMMON.e("CarLifeConfig", "quitNavi");
        }
        clearOverlayObjects();
        // Registered ConfigListeners are dropped here and must be added again after the next
        // connection.
        clearListeners();
        removeRenderView();
        // cloudCarLifeMode is left as it is, so after quitting isCarLifeEnabled is false only
        // because isCarLifeActive is cleared.
        isNaviActive = false;
        isCarLifeInitialized = false;
        isCarLifeActive = false;
    }

    public void clearListeners() {
        if (listeners != null) {
            listeners.clear();
        }
    }

    public void clearOverlayObjects() {
        if (overlayObjects != null) {
            overlayObjects.clear();
        }
    }

    public void removeRenderView() {
        if (LogUtil2.COMMON.isLoggable()) {
            LogUtil2.COMMON.e("CarLifeConfig", "removeRenderView");
        }
        // Without a container, getCarLifeToast returns null until a new one is assigned, so toasts
        // are skipped.
        renderView = null;
        dialogContainer = null;
    }

    public ViewGroup getRenderView() {
        return renderView;
    }

    public void showCarLifeToast(Context context, CharSequence text, int duration) {
        Toast carLifeToast = getCarLifeToast(context, text, duration);
        if (LogUtil2.COMMON.isLoggable()) {
            LogUtil2.COMMON.e("CarLifeConfig", "showCarLifeToast carLifeToast = " + carLifeToast);
        }
        if (carLifeToast != null) {
            carLifeToast.show();
        }
    }

    public Toast getCarLifeToast(Context context, CharSequence text, int duration) {
        if (LogUtil2.COMMON.isLoggable()) {
            LogUtil2.COMMON.e("CarLifeConfig", "getCarLifeToast context = " + context + ", text = " + text
                    + ", duration = " + duration + ", dialogContainer = " + dialogContainer);
        }
        // A missing container or context, or text that is null or empty, yields null, and
        // showCarLifeToast then shows nothing.
        if (dialogContainer == null || context == null || TextUtils.isEmpty(text)) {
            return null;
        }
        return Toast.Companion.makeText(context, dialogContainer, text, duration);
    }

    public interface ConfigListener {
        void onConnectChange(boolean isConnected);
    }

    public void removeListener(ConfigListener listener) {
        // Null or unknown listeners are ignored, so removing one that was never added does
        // nothing.
        if (listeners != null && null != listener && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public void addListener(ConfigListener listener) {
        // The contains check keeps each listener at most once, so adding the same one twice leaves
        // a single entry.
        if (listeners != null && null != listener && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
