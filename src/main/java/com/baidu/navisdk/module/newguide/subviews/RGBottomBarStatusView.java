/*
 * Builds the strip's views in code, adds it to the bottom of the root group and keeps it GONE
 * until refresh lets it show. Four inputs drive its visibility (showing, tempHidden, topBarState
 * and visibility), and every setter of one calls refresh, which shows the strip only when all of
 * them allow it. The content, text plus either the horizontal progress or the spinner, is set by
 * show and resetProgress and never changes visibility by itself. Button clicks go to the
 * OnMultiRouteListener, and the close button cancels through the LoadingCallback held from the
 * last show.
 */
package com.baidu.navisdk.module.newguide.subviews;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.module.pronavi.LoadingCallback;
import com.baidu.navisdk.pronavi.ui.base.RGBottomControl;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.base.RGUiHelper;

/**
 * The bottom bar's status strip, laid over the bottom of its root view: a text with a progress or a loading
 * spinner (and a close button that cancels them), and the buttons of a route offer: pause its countdown / resume it,
 * and keep to the current route (continue). It shows and hides as the page says; while out of sight for a while
 * (temp hidden), while the page's visibility says so, or while the top bar is pulled (state other than 0), it keeps
 * its shown state. It is expanded while a progress or loading shows.
 */
public final class RGBottomBarStatusView {
    /** Hears the strip shown and hidden. */
    public interface OnStatusViewListener {
        void onStatusViewShown();

        void onStatusViewHidden();
    }

    /** Hears the route offer's buttons. */
    public interface OnMultiRouteListener {
        void onPause();

        void onResume();

        void onContinue();
    }

    /**
     * Read only for its paused flag when the pause button is clicked.
     */
    private final RGBottomControl bottomControl;
    private final LinearLayout strip;
    private final TextView textView;
    private final ProgressBar progressBar;
    private final ProgressBar loadingBar;
    private final TextView pauseBtn;
    private OnStatusViewListener statusViewListener;
    private OnMultiRouteListener multiRouteListener;
    /**
     * Set by each show call and cleared by resetProgress, so the close button reaches only the
     * latest caller.
     */
    private LoadingCallback loadingCallback;
    private boolean showing;
    private boolean tempHidden;
    /**
     * Starts VISIBLE, and topBarState starts at 0, so at first only showing and tempHidden decide.
     */
    private int visibility = View.VISIBLE;
    private int topBarState;

    public RGBottomBarStatusView(RGUiContext uiContext, RGUiHelper displayHelper, ViewGroup rootViewGroup,
            RGBottomControl bottomControl) {
        this.bottomControl = bottomControl;
        // Without a root group the strip uses the activity as context and is never attached to any
        // parent.
        Context context = rootViewGroup != null ? rootViewGroup.getContext() : uiContext.getActivity();
        strip = new LinearLayout(context);
        strip.setGravity(Gravity.CENTER_VERTICAL);
        strip.setBackgroundResource(R.drawable.nsdk_rg_bottom_status_bg);
        int padding = displayHelper != null ? displayHelper.dp2px(8) : 0;
        strip.setPadding(padding, padding, padding, padding);
        loadingBar = new ProgressBar(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setIndeterminate(true);
        textView = new TextView(context);
        textView.setTextColor(context.getResources().getColor(R.color.nsdk_rg_gp_text));
        pauseBtn = button(context, R.string.nsdk_rg_status_pause, v -> onPauseClick());
        TextView continueBtn = button(context, R.string.nsdk_rg_status_continue, v -> {
            if (multiRouteListener != null) {
                multiRouteListener.onContinue();
            }
        });
        TextView closeBtn = button(context, R.string.nsdk_rg_status_close, v -> cancelLoading());
        strip.addView(loadingBar);
        strip.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        strip.addView(progressBar);
        strip.addView(pauseBtn);
        strip.addView(continueBtn);
        strip.addView(closeBtn);
        // Hides both bars and clears the text before the first show, so isExpanded starts false.
        resetProgress();
        strip.setVisibility(View.GONE);
        if (rootViewGroup != null) {
            rootViewGroup.addView(strip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    private static TextView button(Context context, int textId, View.OnClickListener click) {
        TextView button = new TextView(context);
        button.setText(textId);
        button.setTextColor(context.getResources().getColor(R.color.nsdk_rg_status_button_text));
        button.setPadding(16, 0, 16, 0);
        button.setOnClickListener(click);
        return button;
    }

    private void onPauseClick() {
        // The action comes from bottomControl's flag read at click time, not from the button's
        // text: if it reports not paused, the button turns to resume and onPause fires.
        boolean pause = !bottomControl.isPaused();
        pauseBtn.setText(pause ? R.string.nsdk_rg_status_resume : R.string.nsdk_rg_status_pause);
        if (multiRouteListener != null) {
            if (pause) {
                multiRouteListener.onPause();
            } else {
                multiRouteListener.onResume();
            }
        }
    }

    private void cancelLoading() {
        // Copied before resetProgress, which nulls the field; without the copy onLoadingCancel
        // would never be called.
        LoadingCallback callback = loadingCallback;
        resetProgress();
        if (callback != null) {
            callback.onLoadingCancel();
        }
    }

    public void setStatusViewListener(OnStatusViewListener listener) {
        statusViewListener = listener;
    }

    public void setMultiRouteListener(OnMultiRouteListener listener) {
        multiRouteListener = listener;
    }

    public void showStatusView() {
        // Repeated calls are ignored, so the listener hears each change once; showing is set
        // before refresh so refresh reads the new value.
        if (!showing) {
            showing = true;
            refresh();
            if (statusViewListener != null) {
                statusViewListener.onStatusViewShown();
            }
        }
    }

    public void hideStatusView() {
        if (showing) {
            showing = false;
            refresh();
            if (statusViewListener != null) {
                statusViewListener.onStatusViewHidden();
            }
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public boolean isExpanded() {
        // Looks only at the two bars, not at the strip, so it can be true while the strip is GONE.
        return progressBar.getVisibility() == View.VISIBLE || loadingBar.getVisibility() == View.VISIBLE;
    }

    public void setStatusViewVisibility(int visibility) {
        this.visibility = visibility;
        refresh();
    }

    public void showTempHidden() {
        tempHidden = true;
        refresh();
    }

    public void hideTempHidden() {
        tempHidden = false;
        refresh();
    }

    public void setTopBarState(int state) {
        topBarState = state;
        refresh();
    }

    public void showProgress(String text, LoadingCallback callback) {
        show(text, callback, progressBar);
    }

    public void showLoading(String text, LoadingCallback callback) {
        show(text, callback, loadingBar);
    }

    private void show(String text, LoadingCallback callback, ProgressBar bar) {
        // Does not touch showing; the content appears only when showStatusView and refresh also
        // allow the strip.
        loadingCallback = callback;
        textView.setText(text);
        // Null or empty text hides the label, and the bar not passed in is hidden, so at most one
        // bar shows.
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(bar == progressBar ? View.VISIBLE : View.GONE);
        loadingBar.setVisibility(bar == loadingBar ? View.VISIBLE : View.GONE);
    }

    public void hideProgress() {
        // Leaves the text, the spinner and the callback as they are, so the close button still
        // cancels.
        progressBar.setVisibility(View.GONE);
    }

    /** Back to no progress, loading or text. */
    public void resetProgress() {
        loadingCallback = null;
        progressBar.setVisibility(View.GONE);
        loadingBar.setVisibility(View.GONE);
        textView.setText(null);
    }

    private void refresh() {
        // Example: showing true, tempHidden false, topBarState 1 and visibility VISIBLE gives
        // GONE; a later setTopBarState(0) shows it again without any listener call.
        boolean visible = showing && !tempHidden && topBarState == 0 && visibility == View.VISIBLE;
        strip.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
