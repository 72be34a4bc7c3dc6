/*
 * Builds its view on the first show from the fields set so far: a LinearLayout with an icon and a
 * white title, over a rounded dark fill or over the given background resource. Each show attaches
 * the view once and restarts a main-thread timer that calls hide. hide detaches the view and tells
 * the hide listener. Only setIcon reaches an already built view; the title and background are read
 * when the view is first built.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A short notice at the top of the guidance: an icon and a title, shown for a while (its show time) and then taken
 * away (its hide listener hears it). A later icon (loaded from the network, say) replaces the one shown.
 */
public final class RGSubviewNotice {
    public final int type;
    private final Context context;
    private final ViewGroup container;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable, so each show can cancel the previous pending hide.
     */
    private final Runnable autoHide = this::hide;
    private int priority;
    /**
     * Three seconds unless set.
     */
    private long showTimeInMs = 3000;
    private Drawable icon;
    private CharSequence title;
    private int backgroundResId;
    private OnHideListener onHideListener;
    private LinearLayout noticeView;
    private ImageView iconView;

    public RGSubviewNotice(Context context, ViewGroup container, int type) {
        this.context = context;
        this.container = container;
        this.type = type;
    }

    public RGSubviewNotice setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    /** How long the notice stays once shown. */
    public RGSubviewNotice setShowTimeInMs(long showTimeInMs) {
        this.showTimeInMs = showTimeInMs;
        return this;
    }

    public RGSubviewNotice setIcon(Drawable icon) {
        this.icon = icon;
        // Before the first show only the field is set, and the view picks it up when it is built.
        if (iconView != null) {
            iconView.setImageDrawable(icon);
        }
        return this;
    }

    public RGSubviewNotice setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    /** A background drawable in place of the notice's own (0: its own). */
    public RGSubviewNotice setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
        return this;
    }

    /** Hears the notice taken away. */
    public interface OnHideListener {
        void onHide();
    }

    public RGSubviewNotice setOnHideListener(OnHideListener listener) {
        onHideListener = listener;
        return this;
    }

    public void show() {
        // Without a context or a container, nothing is built and no timer starts.
        if (context == null || container == null) {
            return;
        }
        if (noticeView == null) {
            noticeView = new LinearLayout(context);
            noticeView.setGravity(Gravity.CENTER_VERTICAL);
            // Ten dp in pixels, used for the padding, the corner radius and the gap before the
            // title; density 3 gives 30.
            int pad = Math.round(10 * context.getResources().getDisplayMetrics().density);
            noticeView.setPadding(pad, pad, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(pad);
            bg.setColor(Color.argb(0xE6, 0x20, 0x2A, 0x3A));
            // A nonzero resource replaces the rounded fill, which then goes unused.
            if (backgroundResId != 0) {
                noticeView.setBackgroundResource(backgroundResId);
            } else {
                noticeView.setBackground(bg);
            }
            iconView = new ImageView(context);
            iconView.setImageDrawable(icon);
            noticeView.addView(iconView);
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(Color.WHITE);
            titleView.setTextSize(16);
            titleView.setPadding(pad, 0, 0, 0);
            noticeView.addView(titleView);
        }
        // The view is attached only when it is detached, so a repeated show does not add it twice.
        if (noticeView.getParent() == null) {
            container.addView(noticeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Restarts the count. With 3000 ms, a show at t=0 and another at t=2000 take the notice
        // away at t=5000.
        handler.removeCallbacks(autoHide);
        handler.postDelayed(autoHide, showTimeInMs);
    }

    public void hide() {
        handler.removeCallbacks(autoHide);
        // The listener is told only when the view was actually attached, so a hide before any
        // show, or a second hide, tells nobody.
        if (noticeView != null && noticeView.getParent() instanceof ViewGroup) {
            ((ViewGroup) noticeView.getParent()).removeView(noticeView);
            if (onHideListener != null) {
                onHideListener.onHide();
            }
        }
    }
}
