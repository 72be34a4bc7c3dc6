/*
 * Watches the system thermal status only between onEnterHdMap and onExitHdMap, through a
 * PowerManager listener it registers and removes itself. When the status reaches severe, it builds
 * a notification through the yaw control and shows it, asking the IRGOverheatViewListener first.
 * The notification's confirm button is passed on to that listener. The thermal listener is held as
 * an Object, and it is cast back to the Android 10 listener type only after a version check.
 * release ends watching and drops the listener.
 */
package com.baidu.navisdk.pronavi.hd.hdnavi;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.AppContextHolder;
import com.baidu.navisdk.framework.interfaces.pronavi.hd.IRGOverheatViewListener;
import com.baidu.navisdk.ui.routeguide.control.RGYawControl;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGNotificationView;
import com.baidu.navisdk.ui.util.DimenUtil;

/**
 * Warns, while the lane-level (HD) map shows, that the phone runs hot: once the system's thermal status reaches
 * severe (Android 10 and later tell it), a notification offers to go back to the 2D map. Its listener says whether
 * it may show, and hears it shown and confirmed.
 */
public final class RGHDOverHeatAlertView {
    private static final int NOTIFICATION_ID = 135;
    private IRGOverheatViewListener listener;
    private Object thermalListener;
    private RGNotificationView alert;

    public void setListener(IRGOverheatViewListener listener) {
        this.listener = listener;
    }

    public void onEnterHdMap() {
        PowerManager power = powerManager();
        // Returns when there is no PowerManager, when a listener is already registered (so
        // repeated enter calls add no second one), or on releases before Android 10, which have no
        // thermal listeners.
        if (power == null || thermalListener != null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        // The method reference is created once and stored, so the same instance can be removed
        // later; a new reference to the same method would be a different object.
        PowerManager.OnThermalStatusChangedListener onChange = this::onThermalStatus;
        thermalListener = onChange;
        power.addThermalStatusListener(onChange);
    }

    public void onExitHdMap() {
        PowerManager power = powerManager();
        // Removal uses the same guards as registration.
        if (power != null && thermalListener != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            power.removeThermalStatusListener((PowerManager.OnThermalStatusChangedListener) thermalListener);
        }
        // The field is cleared even when nothing was removed, so the next enter registers again.
        thermalListener = null;
        // Any alert still showing is hidden when leaving the HD map.
        if (alert != null) {
            alert.hide();
            alert = null;
        }
    }

    public void release() {
        onExitHdMap();
        listener = null;
    }

    private void onThermalStatus(int status) {
        IRGOverheatViewListener current = listener;
        // Severe and every higher status pass; the listener can block the alert.
        if (status < PowerManager.THERMAL_STATUS_SEVERE || current == null || !current.canShowAlert()) {
            return;
        }
        // Each passing callback builds and shows a new notification over the same id and replaces
        // the stored alert.
        alert = RGYawControl.getInstance().createNotification(NOTIFICATION_ID).setPriority(100)
                .setMainTitle(DimenUtil.getString(R.string.nsdk_rg_hd_overheat_title))
                .setConfirmText(DimenUtil.getString(R.string.nsdk_rg_hd_overheat_confirm))
                .setCancelText(DimenUtil.getString(R.string.nsdk_rg_hd_overheat_cancel))
                .setListener(new RGNotificationView.SubviewListener() {
                    @Override
                    public void onConfirmBtnClick() {
                        // The listener is read at click time, so after release a click does
                        // nothing.
                        IRGOverheatViewListener confirmed = listener;
                        if (confirmed != null) {
                            confirmed.onConfirmClick();
                        }
                    }
                });
        alert.show();
        current.onAlertShow();
    }

    private static PowerManager powerManager() {
        // With no context this returns null, and both enter and exit treat that as no thermal
        // support.
        Context context = AppContextHolder.getInstance().context;
        return context == null ? null : (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }
}
