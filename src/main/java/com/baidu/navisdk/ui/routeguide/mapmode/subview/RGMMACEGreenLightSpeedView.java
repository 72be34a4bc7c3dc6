/*
 * Base of a green-wave speed view. The constructor inflates the subclass's layout into this frame
 * through inflateLayout, then looks up the range text view that setSpeedRange fills. Subclasses
 * supply the layout id and may override inflateLayout.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.util.DimenUtil;

/** Green-wave speed advice: shows the speed band ("min~max") in which the coming lights are passed on green. */
public abstract class RGMMACEGreenLightSpeedView extends FrameLayout {
    private final RGUiContext uiContext;
    private final TextView mRangeView;

    public RGMMACEGreenLightSpeedView(RGUiContext uiContext, AttributeSet attrs, int defStyleAttr) {
        super(uiContext.getContext(), attrs, defStyleAttr);
        this.uiContext = uiContext;
        // inflateLayout and getLayoutId run inside the constructor, before a subclass's own fields
        // are set, so getLayoutId must not rely on them. The range view can only be found after
        // this call.
        inflateLayout(uiContext);
        mRangeView = findViewById(R.id.bnav_rg_green_light_speed_range);
    }

    public abstract int getLayoutId();

    public void inflateLayout(RGUiContext uiContext) {
        DimenUtil.inflate(uiContext.getContext(), getLayoutId(), this, true);
    }

    public void setSpeedRange(int minSpeed, int maxSpeed) {
        // Writes the band as min~max, so 40 and 60 give "40~60".
        mRangeView.setText(minSpeed + "~" + maxSpeed);
    }

    public int getDimensionPixelSize(int dimenId) {
        return DimenUtil.getDimensionPixelSize(dimenId);
    }

    public TextView getMRangeView() {
        return mRangeView;
    }

    public RGUiContext getUiContext() {
        return uiContext;
    }
}
