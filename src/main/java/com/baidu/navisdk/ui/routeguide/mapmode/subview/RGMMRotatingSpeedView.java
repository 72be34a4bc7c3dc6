/*
 * Base of the rotating speed view. The constructor inflates the subclass's layout into this frame,
 * and the helpers hand sizing, backgrounds and text colours to DimenUtil.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.util.DimenUtil;

/** The rotating green-light speed part on the map: inflates its layout and styles it by day or night. */
public abstract class RGMMRotatingSpeedView extends FrameLayout {
    private final RGUiContext uiContext;

    public RGMMRotatingSpeedView(Context context, AttributeSet attrs, int defStyleAttr, RGUiContext uiContext) {
        super(context, attrs, defStyleAttr);
        this.uiContext = uiContext;
        // This is called from the constructor, so a subclass's getLayoutId runs before that
        // subclass's fields are assigned and must not depend on them.
        inflateLayout(context, uiContext);
    }

    public abstract int getLayoutId();

    public RGUiContext getUiContext() {
        return uiContext;
    }

    /**
     * Every speed string gets the same size here, the new speed text dimension. The method is
     * public and not final, so a subclass can override it to size by string.
     */
    public int getSpeedNumSize(String speed) {
        return DimenUtil.getDimensionPixelSize(R.dimen.nsdk_rg_new_speed_text_size);
    }

    public void inflateLayout(Context context, RGUiContext uiContext) {
        DimenUtil.inflate(context, getLayoutId(), this, true);
    }

    public void setBackground(View view, int id) {
        DimenUtil.setBackground(view, id);
    }

    public void setTextColor(TextView textView, int colorId) {
        DimenUtil.setTextColor(textView, colorId);
    }
}
