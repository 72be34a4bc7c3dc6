package com.baidu.navisdk.module.routeresultbase.view.template.cell.row;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The button at the end of a card row. */
public class RowButton extends TextView {
    public RowButton(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls the AttributeSet constructor, so both must stay.
     */
    public RowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
