/*
 * Wires two buttons to the demo-route view model, which is looked up from the UI context on every
 * click and refresh rather than held. Each click changes the model, then refresh rewrites both
 * labels from it; with no model the labels read pause and x1. The root view is added to its
 * container on construction and moved or removed by updateLayout and destroy.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.vm.RGDemoRouteVM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

/**
 * The controls of a demo guidance: pause / go on, and the speed of the simulated drive (x1, x2, x4), over the demo
 * route's view model.
 */
public final class RGMockGuideView {
    /**
     * The speeds the speed button cycles through, in order.
     */
    private static final int[] SPEEDS = {1, 2, 4};

    private final RGUiContext uiContext;
    private ViewGroup container;
    private final View rootView;
    private final TextView playButton;
    private final TextView speedButton;

    public RGMockGuideView(RGUiContext uiContext, ViewGroup container, boolean show) {
        this.uiContext = uiContext;
        this.container = container;
        rootView = LayoutInflater.from(uiContext.getContext()).inflate(R.layout.nsdk_layout_rg_mock_guide, container, false);
        playButton = rootView.findViewById(R.id.nsdk_rg_mock_play);
        speedButton = rootView.findViewById(R.id.nsdk_rg_mock_speed);
        playButton.setOnClickListener(v -> {
            RGDemoRouteVM vm = demoVM();
            // The labels are redrawn only when togglePlayback reports true.
            if (vm != null && vm.togglePlayback()) {
                refresh();
            }
        });
        speedButton.setOnClickListener(v -> {
            RGDemoRouteVM vm = demoVM();
            if (vm != null) {
                vm.setDemoSpeed(nextSpeed(vm.getDemoSpeed()));
                refresh();
            }
        });
        rootView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (container != null) {
            container.addView(rootView);
        }
        refresh();
    }

    private RGDemoRouteVM demoVM() {
        return uiContext.getViewModel(RGDemoRouteVM.class);
    }

    /**
     * Returns the speed after the given one, wrapping around: 1 gives 2, 2 gives 4, and 4 gives 1
     * (index 2 + 1 mod 3 = 0). A speed not in the list, such as 3, gives 1.
     */
    private static int nextSpeed(int speed) {
        for (int i = 0; i < SPEEDS.length; i++) {
            if (SPEEDS[i] == speed) {
                return SPEEDS[(i + 1) % SPEEDS.length];
            }
        }
        return SPEEDS[0];
    }

    private void refresh() {
        RGDemoRouteVM vm = demoVM();
        // Without a model, playing counts as true, so the button offers pause.
        boolean playing = vm == null || vm.getPlaying();
        playButton.setText(playing ? R.string.nsdk_rg_mock_pause : R.string.nsdk_rg_mock_resume);
        speedButton.setText("x" + (vm == null ? 1 : vm.getDemoSpeed()));
    }

    public void show() {
        refresh();
        rootView.setVisibility(View.VISIBLE);
    }

    /** Moves the controls into the container of the new orientation's layout (they look the same either way). */
    public void updateLayout(ViewGroup newContainer, int orientation) {
        // The controls move only to a different, non-null container. The view leaves its current
        // parent first, since a view can have just one parent.
        if (newContainer != null && newContainer != container) {
            if (rootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            newContainer.addView(rootView);
            container = newContainer;
        }
    }

    public void updateStyle(boolean dayStyle) {
        rootView.setBackgroundResource(dayStyle ? R.drawable.nsdk_rg_mock_bg_day : R.drawable.nsdk_rg_mock_bg_night);
    }

    public void destroy() {
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
