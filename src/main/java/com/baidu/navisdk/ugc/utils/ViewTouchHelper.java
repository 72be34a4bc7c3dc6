/*
 * Gives a view press feedback by tinting another view's drawable while a touch is down and
 * clearing the tint when the touch ends.
 */
package com.baidu.navisdk.ugc.utils;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;

public class ViewTouchHelper {
    /**
     * Installing this listener replaces any touch listener already set on view, and nothing
     * happens if either view is null.
     */
    public static void setTouchTintFilter(View view, final View target, @ColorInt final int tintColor) {
        if (target == null || view == null) {
            return;
        }
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Drawable drawable = null;
                // An ImageView's content drawable is preferred, and the target's background is
                // used if there is none.
                if (target instanceof ImageView) {
                    drawable = ((ImageView) target).getDrawable();
                }
                if (drawable == null) {
                    drawable = target.getBackground();
                }
                if (drawable == null) {
                    return false;
                }
                // Action 0 is ACTION_DOWN, and 1 and 3 are ACTION_UP and ACTION_CANCEL, so a
                // cancelled gesture also removes the tint.
                if (event.getAction() == 0) {
                    drawable.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
                } else if (event.getAction() == 1 || event.getAction() == 3) {
                    drawable.clearColorFilter();
                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs.
                return false;
            }
        });
    }
}
