package com.baidu.navisdk.ui.widget.expandlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A constraint layout whose button area opens and closes; State tells which of the two it is in. */
public class BNExpandConstraintLayout extends ConstraintLayout {
    public enum State {
        OPEN, CLOSE
    }

    public BNExpandConstraintLayout(Context context) {
        super(context);
    }

    /**
     * Inflation from XML calls this constructor, so the layout can be declared in layout files
     * with its constraint attributes.
     */
    public BNExpandConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
