/*
 * Builds a device-state strip from an inflated layout and refreshes three parts of it from data
 * objects: satellite signal, volume icon and VDR location text. onCreateView must run first
 * because it caches the child views. Until then, or if inflation yields null, each update finds
 * null fields and changes nothing. Each update applies its data when given and hides its view when
 * passed null.
 */
package com.baidu.navisdk.pronavi.jmode.ui.devicestate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.vm.devicestate.SatelliteSignalData;
import com.baidu.navisdk.pronavi.data.vm.devicestate.VdrViewData;
import com.baidu.navisdk.pronavi.data.vm.devicestate.VolumeIconData;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.widget.BNDrawableTextView;
import com.baidu.navisdk.util.jar.JarUtils;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RGJDeviceStateView {
    static {
        // Creates a Companion instance at class load and keeps no reference to it.
        new RGJDeviceStateView.Companion((DefaultConstructorMarker)null);
    }

    @NotNull
    public final RGUiContext uiContext;
    @Nullable
    public View stateLayout;
    @Nullable
    public ViewGroup satelliteLayout;
    @Nullable
    public TextView satelliteNumTv;
    @Nullable
    public ImageView satelliteIcon;
    @Nullable
    public ImageView volIcon;
    @Nullable
    public BNDrawableTextView vdrLocationTv;

    public RGJDeviceStateView(@NotNull RGUiContext uiContext) {
        Intrinsics.checkNotNullParameter(uiContext, "uiContext");
        this.uiContext = uiContext;
    }

    @Nullable
    public final View onCreateView(@Nullable ViewGroup rootView, int orientation) {
        // With attachToRoot false, rootView only supplies layout parameters, and the caller must
        // attach the returned view itself.
        View view = JarUtils.inflate(this.uiContext != null ? this.uiContext.getContext() : null,
                R.layout.nsdk_layout_rg_jmodel_device_state, rootView, false);
        this.stateLayout = view;
        // On a null inflation the child fields are left as they were, so a failed inflate after a
        // successful one keeps the old references.
        if (view != null) {
            this.satelliteLayout = (ViewGroup)view.findViewById(R.id.bnav_rg_sg_satelite_panel);
            this.satelliteNumTv = (TextView)view.findViewById(R.id.bnav_rg_sg_satelite_num);
            this.satelliteIcon = (ImageView)view.findViewById(R.id.bnav_rg_sg_satelite_icon);
            this.volIcon = (ImageView)view.findViewById(R.id.bnav_rg_sg_volume_icon);
            this.vdrLocationTv = (BNDrawableTextView)view.findViewById(R.id.bnav_rg_vdr_signal_view);
        }

        return this.stateLayout;
    }

    public final void updateSatelliteSignal(@Nullable SatelliteSignalData signalData) {
        // result stays null only when signalData is null, and that null is what sends control to
        // the hide branch below.
        Unit result;
        if (signalData != null) {
            ImageView icon = this.satelliteIcon;
            if (icon != null) {
                icon.setImageResource(signalData.getGpsIconId());
            }

            TextView numTv = this.satelliteNumTv;
            if (numTv != null) {
                numTv.setTextColor(signalData.getSignalTextColor());
            }

            // The field is read again before the text is set, so each step checks it for null on
            // its own.
            numTv = this.satelliteNumTv;
            if (numTv != null) {
                numTv.setText(signalData.getSignalText());
            }

            ViewGroup layout = this.satelliteLayout;
            if (layout != null) {
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden panel also frees its layout
                // space.
                layout.setVisibility(signalData.isShow() ? 0 : 8);
            }

            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        // 无数据时隐藏
        if (result == null) {
            ViewGroup layout = this.satelliteLayout;
            if (layout != null) {
                layout.setVisibility(8);
            }
        }
    }

    public final void updateVolumeView(@Nullable VolumeIconData volumeData) {
        // Same pattern as the satellite update: set the icon, apply its visibility, or hide it
        // when volumeData is null.
        Unit result;
        if (volumeData != null) {
            ImageView icon = this.volIcon;
            if (icon != null) {
                icon.setImageResource(volumeData.getVolumeIconId());
            }

            icon = this.volIcon;
            if (icon != null) {
                icon.setVisibility(volumeData.isShow() ? 0 : 8);
            }

            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        // 无数据时隐藏
        if (result == null) {
            ImageView icon = this.volIcon;
            if (icon != null) {
                icon.setVisibility(8);
            }
        }

    }

    public final void updateVdrStatus(@Nullable VdrViewData vdrData) {
        // Sets the VDR text and visibility; a null vdrData hides the view but leaves its last text
        // in place.
        Unit result;
        if (vdrData != null) {
            TextView vdrTv = this.vdrLocationTv;
            if (vdrTv != null) {
                vdrTv.setText(vdrData.getVdrContent());
            }

            TextView vdrTv2 = this.vdrLocationTv;
            if (vdrTv2 != null) {
                vdrTv2.setVisibility(vdrData.isShow() ? 0 : 8);
            }

            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        // 无数据时隐藏
        if (result == null) {
            TextView vdrTv = this.vdrLocationTv;
            if (vdrTv != null) {
                vdrTv.setVisibility(8);
            }
        }

    }


    /**
     * Has no members; the marker constructor just delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
