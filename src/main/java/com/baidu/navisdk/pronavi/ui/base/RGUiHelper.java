package com.baidu.navisdk.pronavi.ui.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.navisdk.ui.util.DimenUtil;

/**
 * Styles the widgets of a UI context: inflates their layouts and sets day/night colours, backgrounds and sizes.
 * The widget name keys the size table of a widget; sizes are the resources' own (no scale table is set).
 */
public class RGUiHelper {
    public View inflate(Context context, int layoutId, ViewGroup parent, boolean attach, String widgetName) {
        return DimenUtil.inflate(context, layoutId, parent, attach);
    }

    public void setTextColor(TextView view, int colorId) {
        DimenUtil.setTextColor(view, colorId);
    }

    public void setBackground(View view, int drawableId) {
        DimenUtil.setBackground(view, drawableId);
    }

    public void removeBackground(View view) {
        DimenUtil.removeBackground(view);
    }

    public int getDimension(String widgetName, int dimenId) {
        return DimenUtil.getDimensionPixelSize(dimenId);
    }
}
