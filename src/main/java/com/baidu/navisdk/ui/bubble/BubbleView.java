/*
 * Builder.build runs the constructor, which either shows the bubble or does nothing. It does
 * nothing when the container or params are null, or the listener refuses through canShow. In that
 * case view stays null, so isShowing returns false and dismiss does nothing. Otherwise the text
 * view is added to the container, the listener gets onShow, and a hide is posted after the
 * duration. dismiss cancels that hide, removes the view and tells the listener onHide.
 */
package com.baidu.navisdk.ui.bubble;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.util.DimenUtil;

/**
 * A bubble shown in a container: built, it shows its text there (when its listener lets it) and goes after its
 * duration or when dismissed; its listener is told of both.
 */
public class BubbleView {
    private final FrameLayout container;
    private final BubbleParams params;
    private TextView view;
    /**
     * One Runnable instance, so removeCallbacks in dismiss matches exactly the one posted.
     */
    private final Runnable hideTask = this::dismiss;

    private BubbleView(Context context, FrameLayout container, BubbleParams params) {
        this.container = container;
        this.params = params;
        // && binds tighter than ||: a missing listener lets the bubble show, and a present one
        // must answer canShow true.
        if (container == null || params == null || params.listener != null && !params.listener.canShow()) {
            return;
        }
        view = new TextView(context);
        view.setText(params.text);
        // A null style is treated as the light style, the same as styleType 0.
        boolean light = params.style == null || params.style.styleType == 0;
        view.setTextColor(DimenUtil.getColor(light ? R.color.nsdk_rg_bubble_text_light : R.color.nsdk_rg_bubble_text_dark));
        view.setBackgroundResource(light ? R.drawable.nsdk_rg_bubble_bg_light : R.drawable.nsdk_rg_bubble_bg_dark);
        int padding = DimenUtil.getDimensionPixelSize(R.dimen.nsdk_rg_page_margin);
        view.setPadding(padding, padding, padding, padding);
        // Always END-aligned; position 1 puts it at the bottom, and any other value at the top.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | (params.position == 1 ? Gravity.BOTTOM : Gravity.TOP));
        // Both the top and bottom margins use the top-margin dimension; the sides use the page
        // margin.
        lp.setMargins(padding, DimenUtil.getDimensionPixelSize(R.dimen.nsdk_rg_bubble_margin_top), padding,
                DimenUtil.getDimensionPixelSize(R.dimen.nsdk_rg_bubble_margin_top));
        container.addView(view, lp);
        if (params.listener != null) {
            params.listener.onShow(params);
        }
        // A duration of 0 or less posts no hide, so the bubble stays until dismiss is called.
        if (params.duration > 0) {
            view.postDelayed(hideTask, params.duration);
        }
    }

    /** Whether a bubble of this type shows. */
    public boolean isShowing(int type) {
        return view != null && params.bubbleType == type;
    }

    public void dismiss() {
        if (view == null) {
            return;
        }
        // The pending hide is cancelled so it cannot fire later. Nulling view makes a second
        // dismiss return early, so onHide is called at most once.
        view.removeCallbacks(hideTask);
        container.removeView(view);
        view = null;
        if (params.listener != null) {
            params.listener.onHide(params);
        }
    }

    public static class Builder {
        private final Context context;
        private final FrameLayout container;
        private BubbleParams params;

        public Builder(Context context, FrameLayout container) {
            this.context = context;
            this.container = container;
        }

        public Builder setParams(BubbleParams params) {
            this.params = params;
            return this;
        }

        /**
         * When setParams was never called, params is null and the built bubble never shows.
         */
        public BubbleView build() {
            return new BubbleView(context, container, params);
        }
    }
}
