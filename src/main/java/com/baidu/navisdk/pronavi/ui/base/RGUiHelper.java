package com.baidu.navisdk.pronavi.ui.base;

import android.content.Context;
import android.graphics.Outline;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.ui.adapter.i.IBNUIAdapterSize;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.navisdk.util.jar.JarUtils;

/**
 * Styles the widgets of a UI context: inflates their layouts and sets day/night colours, backgrounds and sizes.
 * The widget name keys the size table of a widget; sizes are the resources' own (no scale table is set).
 */
public class RGUiHelper implements IBNUIAdapterSize {
    public View inflate(Context context, int layoutId, ViewGroup parent, boolean attach, String widgetName) {
        // The widget name is not used: no scale table applies, so the layout inflates as it is.
        return DimenUtil.inflate(context, layoutId, parent, attach);
    }

    public void setTextColor(TextView view, int colorId) {
        DimenUtil.setTextColor(view, colorId);
    }

    /** Drawable id 0 takes the background away. */
    public void setBackground(View view, int drawableId) {
        // Resource id 0 is never a valid id, so it serves as "no background".
        if (drawableId == 0) {
            DimenUtil.removeBackground(view);
            return;
        }
        DimenUtil.setBackground(view, drawableId);
    }

    public void setImageResource(ImageView view, int drawableId) {
        DimenUtil.setImageResource(view, drawableId);
    }

    public void removeBackground(View view) {
        DimenUtil.removeBackground(view);
    }

    public int getDimension(String widgetName, int dimenId) {
        return DimenUtil.getDimensionPixelSize(dimenId);
    }

    @Override
    public float getDimenById(String tag, int dimenId) {
        // The int pixel size is widened to a float and has no fraction.
        return getDimension(tag, dimenId);
    }

    @Override
    public int getPxSize(String tag, int px) {
        // Pixels pass through unchanged.
        return px;
    }

    @Override
    public int getDpSize(String tag, int dp) {
        return dp2px(dp);
    }

    /** Sp to pixels at the screen's font scale. */
    @Override
    public float getSpSize(String tag, float sp) {
        // Uses the metrics of the SDK's resources, so the user's font scale applies; e.g. 14sp at
        // density 3 and font scale 1.0 gives 42px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, JarUtils.getResources().getDisplayMetrics());
    }

    /** Dp to pixels, unscaled by any widget's size table. */
    public int dp2px(int dp) {
        return ScreenUtil.getInstance().dip2px(dp);
    }

    /** Rounds the view's corners (its outline clips it) by the dimension. */
    public void setCornerRadius(String widgetName, View view, int dimenId) {
        if (view == null) {
            return;
        }
        // The radius is read once here, so a later change of configuration does not update it.
        final float radius = getDimension(widgetName, dimenId);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // Uses the view's size when the outline is asked for, so it follows later resizes.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Without clipping, the outline only shapes the shadow and the content keeps square
        // corners.
        view.setClipToOutline(true);
    }
}
