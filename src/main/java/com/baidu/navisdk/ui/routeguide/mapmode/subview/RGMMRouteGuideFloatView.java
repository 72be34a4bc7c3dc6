/*
 * Keeps at most one overlay TextView in the system window: show builds and adds it, isShowing
 * reports whether it is attached, and hide removes it. A tap starts the app's launch activity and
 * then calls hide. The floatView field is the only state, and it is set only after a successful
 * add.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.AppContextHolder;
import com.baidu.navisdk.util.common.LogUtil;

/**
 * The guidance's float window, shown over other apps while the guidance page is in the background; a tap on it brings
 * the app back to the front.
 */
public final class RGMMRouteGuideFloatView {
    private static final String TAG = "RGMMRouteGuideFloatView";
    private TextView floatView;

    public void show() {
        Context context = AppContextHolder.getInstance().context;
        // Returns when the view is already shown, so repeated calls add no second window, or when
        // no application context is held.
        if (floatView != null || context == null) {
            return;
        }
        TextView view = new TextView(context);
        view.setText(R.string.nsdk_rg_float_guide);
        view.setTextColor(context.getResources().getColor(R.color.nsdk_rg_float_guide_text));
        view.setBackgroundResource(R.drawable.nsdk_rg_float_guide_bg);
        view.setGravity(Gravity.CENTER);
        int padding = context.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_float_guide_padding);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(this::backToApp);
        // From API 26, overlays must use TYPE_APPLICATION_OVERLAY, and earlier versions use
        // TYPE_PHONE. FLAG_NOT_FOCUSABLE leaves key input with the window below.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        // addView throws when the app may not draw overlays. The error is logged and floatView
        // stays null, so isShowing keeps reporting false.
        try {
            windowManager(context).addView(view, params);
            floatView = view;
        } catch (RuntimeException e) {
            LogUtil.e(TAG, "show: " + e.getMessage());
        }
    }

    public boolean isShowing() {
        return floatView != null;
    }

    public void hide() {
        TextView view = floatView;
        if (view == null) {
            return;
        }
        // The field is cleared before removing, so a failing removeView still leaves the view
        // counted as hidden.
        floatView = null;
        try {
            windowManager(view.getContext()).removeView(view);
        } catch (RuntimeException e) {
            LogUtil.e(TAG, "hide: " + e.getMessage());
        }
    }

    private void backToApp(View view) {
        Context context = view.getContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            // NEW_TASK is needed to start an activity from a non-activity context.
            // REORDER_TO_FRONT brings a running instance forward instead of stacking another.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        }
        hide();
    }

    private static WindowManager windowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
