/*
 * A small-screen holder for the interval speed display. It supplies the layout, background and
 * portrait height, and creates the two speed views: a digital readout and a panel. Sizes are
 * looked up through the UI helper keyed by widgetName, and plain resource sizes are used when no
 * context or helper is available. Speed updates are passed on to the current speed view together
 * with a text size found the same way.
 */
package com.baidu.navisdk.pronavi.smallscreen.intervalSpeed;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.vm.RGSpeedViewVM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.base.RGUiHelper;
import com.baidu.navisdk.pronavi.ui.intervalspeed.IntervalSpeedHolder;
import com.baidu.navisdk.pronavi.ui.speed.base.BNSpeedView;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.LogModule;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BNSSIntervalSpeedView extends IntervalSpeedHolder {
    /**
     * The key used both for inflating and for dimension lookups. It is the same literal the two
     * child speed views use.
     */
    @NotNull
    public final String widgetName = "interval_speed";

    static {
        new Companion(null);
    }

    public BNSSIntervalSpeedView(@NotNull RGUiContext uiContext) {
        super(uiContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bnav_rg_ss_interval_speed_layout;
    }

    @Override
    public int getBackgroundId() {
        return R.drawable.bnav_interval_speed_ss_bg;
    }

    @Override
    public int getContainerHeightPort() {
        int heightResId = R.dimen.nsdk_rg_ss_interval_speed_view_height;
        RGUiContext pageState = getMContext();
        // This is null when the holder has no context, which leads to the fallback below.
        RGUiHelper adapterSize = pageState != null ? pageState.getUiHelper() : null;
        if (adapterSize != null) {
            return adapterSize.getDimension(widgetName, heightResId);
        }
        // Without a helper, the raw resource pixel size is used and no per-widget adjustment is
        // applied.
        return DimenUtil.getDimensionPixelSize(heightResId);
    }

    @Override
    @Nullable
    public View inflateLayout(@NotNull RGUiContext uiContext, @NotNull ViewGroup parent) {
        // attachToRoot is false, so the view is returned unattached and the caller decides where
        // to add it.
        return uiContext.getUiHelper().inflate(uiContext.getContext(), getLayoutId(), parent, false, widgetName);
    }

    @Override
    public void updateCurSpeed(@Nullable RGSpeedViewVM.RGSpeedViewShowModel speedData) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e("BNSSIntervalSpeedView", "updateCurSpeed: " + speedData + " ");
        }
        // A null update is ignored, and the view keeps whatever it showed before.
        if (speedData != null) {
            // This stays 0 when no helper is available, and 0 is passed to setCurSpeed unchanged.
            int size = 0;
            RGUiContext pageState = getMContext();
            RGUiHelper adapterSize = pageState != null ? pageState.getUiHelper() : null;
            if (adapterSize != null) {
                size = adapterSize.getDimension(widgetName, R.dimen.nsdk_rg_ss_2d_speed_text_size);
            }
            BNSpeedView speedView = getMSpeedView();
            if (speedView != null) {
                speedView.setCurSpeed(speedData.getSpeedContent(), speedData.isOverSpeedFlag(), size, speedData.getSpeedUnit());
            }
        }
    }

    @Override
    @NotNull
    public BNSpeedView getIHighSpeedView() {
        RGUiContext uiContext = getMContext();
        // Throws a NullPointerException if the holder has no context.
        Intrinsics.checkNotNull(uiContext);
        // Mask 6 makes the view use null attrs and a defStyleAttr of 0.
        return new BNSSIntervalSpeedDigitalView(uiContext, null, 0, 6, null);
    }

    @Override
    @NotNull
    public BNSpeedView getIntervalSpeedView() {
        RGUiContext uiContext = getMContext();
        Intrinsics.checkNotNull(uiContext);
        // Built the same way as the digital view, with mask 6, but this creates the panel display.
        return new BNSSIntervalSpeedPanelView(uiContext, null, 0, 6, null);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
