package com.baidu.navisdk.pronavi.util;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import com.baidu.navisdk.framework.AppContextHolder;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.util.DimenUtil;

/** Tells whether the guidance runs on an in-car (head-unit) screen: the device's UI mode is car. */
public final class CarModeUtil {
    public static final CarModeUtil INSTANCE = new CarModeUtil();

    public boolean isCarMode() {
        Context context = AppContextHolder.getInstance().getContext();
        // With no application context the device is taken as not in car mode.
        UiModeManager manager = context == null ? null : (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return manager != null && manager.getCurrentModeType() == Configuration.UI_MODE_TYPE_CAR;
    }

    /** The in-car UI is on when the screen is a car screen. */
    public boolean isICar() {
        return isCarMode();
    }

    /** The configuration a guidance page lays out for: an in-car screen is laid out in landscape. */
    public Configuration adaptConfiguration(Configuration configuration, Context context) {
        // Outside car mode the caller's own object comes back; in car mode a copy is changed, so
        // the caller's configuration stays untouched.
        if (configuration == null || !isCarMode()) {
            return configuration;
        }
        Configuration adapted = new Configuration(configuration);
        adapted.orientation = Configuration.ORIENTATION_LANDSCAPE;
        return adapted;
    }

    /** The screen's width in pixels in the current orientation. */
    public static int getScreenWidth() {
        return ScreenUtil.getInstance().getWidthPixels();
    }

    /** The screen's height in pixels in the current orientation. */
    public static int getScreenHeight() {
        return ScreenUtil.getInstance().getHeightPixels();
    }

    /** How far the content of the in-car screen starts from its top (the status bar's height). */
    public int getTopOffset(Context context) {
        // A null context gives 0 here, while getStatusBarHeight passes it on as it is.
        return context == null ? 0 : ScreenUtil.getInstance().getStatusBarHeight(context);
    }

    /** The screen is a large one (its shorter side at least 720 dp). */
    public boolean isLargeLayout() {
        Context context = AppContextHolder.getInstance().getContext();
        // smallestScreenWidthDp is the shorter side in dp, so this does not change with rotation.
        return context != null && context.getResources().getConfiguration().smallestScreenWidthDp >= 720;
    }

    /** The screen is a wide one (at least twice as long as it is high, as in-car screens are). */
    public boolean isWideLayout() {
        int w = getScreenWidth();
        int h = getScreenHeight();
        // 2400x1080 is wide (2400 >= 2160); 1920x1080 is not (1920 < 2160); a zero side is never
        // wide.
        return Math.min(w, h) > 0 && Math.max(w, h) >= 2 * Math.min(w, h);
    }

    /** Height in pixels of the guidance's bottom panel (its ETA bar). */
    public static int getPanelHeight() {
        return DimenUtil.getDimensionPixelSize(R.dimen.nsdk_rg_bottom_bar_new_eta_height);
    }

    /** Height of the status bar over the in-car screen. */
    public int getStatusBarHeight(Context context) {
        return ScreenUtil.getInstance().getStatusBarHeight(context);
    }

    public static final Companion Companion = new Companion();

    /** Which guidance buttons the in-car host leaves out (settings switched by the host; all shown by default). */
    public static final class Companion {
        public boolean isUgcReportHidden() {
            return com.baidu.navisdk.comapi.setting.BNSettingManager.getBoolean("icar_ugc_report_hidden", false);
        }

        public boolean isVoiceHidden() {
            return com.baidu.navisdk.comapi.setting.BNSettingManager.getBoolean("icar_voice_hidden", false);
        }
    }
}
