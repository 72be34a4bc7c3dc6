/*
 * Resolves drawable and color resource ids, such as those from ChargeDrawables, against a
 * Resources object chosen by the usePrimary flag, and applies them to views. With usePrimary set,
 * the resources follow DimenUtil.isDayStyle(). Without it, getResources is called with true, so
 * the lookup stays fixed whatever the current style. The setters are thin wrappers that load
 * through this same path.
 */
package com.baidu.navisdk.ui.chargelist;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.baidu.navisdk.ui.util.DimenUtil;

public final class ChargeStyles {

    public static final ChargeStyles INSTANCE;

    static {
        ChargeStyles chargeStyles = new ChargeStyles();
        INSTANCE = chargeStyles;
    }

    private ChargeStyles() {
    }

    public final Resources getStyleResources(boolean usePrimary) {
        if (usePrimary) {
            final Resources styleResources = DimenUtil.getResources(DimenUtil.isDayStyle());
            return styleResources;
        } else {
            final Resources styleResources2 = DimenUtil.getResources(true);
            return styleResources2;
        }
    }

    public final Drawable getChargeDrawable(boolean usePrimary, int id) {
        // A null theme is passed, so theme attributes inside the drawable are not resolved against
        // any activity theme.
        return ResourcesCompat.getDrawable(getStyleResources(usePrimary), id, null);
    }

    public final Integer getChargeColor(boolean usePrimary, int id) {
        return ResourcesCompat.getColor(getStyleResources(usePrimary), id, null);
    }

    public final void setChargeBackground(View view, boolean usePrimary, int id) {
        view.setBackground(getChargeDrawable(usePrimary, id));
    }

    public final void setChargeTextColor(TextView view, boolean usePrimary, int id) {
        final Integer chargeColor = getChargeColor(usePrimary, id);
        if (chargeColor != null) {
            view.setTextColor(chargeColor);
        }
    }

}
