/*
 * Forwards high-precision guidance data from the native guidance layer to the framework HD
 * service, but only when the cloud config flag "navi_use_local_hd_service" is true (it defaults to
 * false). When the flag is on, onCreate and onDestroy notify the framework with codes 0 and 1, and
 * each message 4524 fetches a byte array from JNIGuidanceControl and passes it on with code 2. The
 * flag is read again on every call.
 */
package com.baidu.navisdk.pronavi.logic.service.hd;

import android.os.Message;

import com.baidu.navisdk.framework.FrameworkBridge;
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl;
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;
import com.baidu.navisdk.util.common.LogUtil;

import org.jetbrains.annotations.NotNull;

public final class RGHDService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> {

    public RGHDService(@NotNull C context) {
        super(context);
    }

    @Override
    public void handleRouteGuideMsg(@NotNull final Message msg) {
        // This id matches the one returned by careRouteGuideMsgId; any other message is ignored.
        if (msg.what == 4524) {
            // With the flag off, the native array is never fetched; both inner paths return, and
            // logging is the only difference between them.
            if (!CloudConfigManager.getInstance().getBoolean("navi_use_local_hd_service", false)) {
                if (LogUtil.PRO_NAV.isLoggable()) {
                    LogUtil.PRO_NAV.e(tag, "handleRouteGuideMsg: this mobile phone does not support this service!");
                    return;
                }
                return;
            }
            byte[] highPrecisionDataArray = JNIGuidanceControl.getInstance().getHighPrecisionDataArray();
            if (LogUtil.PRO_NAV.isLoggable()) {
                // A null array logs its length as null, and the array itself prints as its
                // identity string, not its bytes.
                LogUtil.PRO_NAV.e(tag, "handleRouteGuideMsg: highPrecisionDataArray = " + (highPrecisionDataArray != null ? Integer.valueOf(highPrecisionDataArray.length) : null) + "," + "\n" + highPrecisionDataArray);
            }
            // Null and zero-length arrays are dropped, so the framework only receives non-empty
            // data.
            if (highPrecisionDataArray != null && !(highPrecisionDataArray.length == 0)) {
                FrameworkBridge.notifyHDService(2, highPrecisionDataArray);
            }
        }
    }

    @Override
    @NotNull
    public String getFuncName() {
        return "HDService";
    }

    @Override
    @NotNull
    public int[] careRouteGuideMsgId() {
        return new int[]{4524};
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (CloudConfigManager.getInstance().getBoolean("navi_use_local_hd_service", false)) {
            FrameworkBridge.notifyHDService(0, null);
        } else {
            if (LogUtil.PRO_NAV.isLoggable()) {
                LogUtil.PRO_NAV.e(tag, "onCreate: this mobile phone does not support this service!");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (CloudConfigManager.getInstance().getBoolean("navi_use_local_hd_service", false)) {
            FrameworkBridge.notifyHDService(1, null);
        } else {
            if (LogUtil.PRO_NAV.isLoggable()) {
                LogUtil.PRO_NAV.e(tag, "onDestroy: this mobile phone does not support this service!");
            }
        }
    }
}
