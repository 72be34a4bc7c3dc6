package com.baidu.navisdk.ui.routeguide.mapmode.subview.highway;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baidu.navisdk.module.pronavi.model.BNServiceAreaBean;

/** The line under a service area telling its live state (closed, fuel, charging, free spaces ...) with its icon. */
public class BNServiceDynaItemView extends TextView {

    public BNServiceDynaItemView(Context context) {
        super(context);
    }

    public BNServiceDynaItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the state of data; transparentStyle puts it on the panel's own background in white. */
    public void update(boolean transparentStyle, BNServiceAreaBean data) {
        // The item decides the text, colours, icon and visibility; this view only applies them.
        ServiceDynaItemUtils.DynaItem item = ServiceDynaItemUtils.Companion.make(data, transparentStyle);
        setText(item.getText());
        setTextColor(ContextCompat.getColor(getContext(), item.getTextColorResId()));
        setBackgroundColor(ContextCompat.getColor(getContext(), item.getBgColorResId()));
        // An icon id of 0 or less means no icon. Passing null below also clears any earlier icon.
        Drawable icon = item.getIconResId() > 0 ? ContextCompat.getDrawable(getContext(), item.getIconResId()) : null;
        if (icon != null) {
            // the icon is as tall as the text (a drawable may have no size of its own)
            int size = Math.round(getTextSize());
            // setCompoundDrawables draws only within the bounds set here. For example, 14.6 px
            // text gives a 15×15 icon.
            icon.setBounds(0, 0, size, size);
        }
        setCompoundDrawables(icon, null, null, null);
        // GONE rather than INVISIBLE, so a hidden line takes no room.
        setVisibility(item.isVisible() ? View.VISIBLE : View.GONE);
    }
}
