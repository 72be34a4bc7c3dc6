/*
 * Builds its two TextViews in code, centred in a vertical stack on the normal background.
 * updateSpeed always replaces both texts. It switches the look only when the over-speed state
 * changes, which the overSpeed field tracks and which starts as false. The blink animation is made
 * the first time the speed goes over the limit and is reused after that. release drops it, and the
 * next switch to over speed makes it again.
 */
package com.baidu.navisdk.pronavi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;

/**
 * The current speed in a round badge: the speed over its unit, on the normal badge, or on the warning badge that
 * blinks while the car is over the limit. release stops the blinking.
 */
public class BNLottieSpeedView extends LinearLayout {
    private final TextView speedText;
    private final TextView unitText;
    private Animation overSpeedBlink;
    private boolean overSpeed;

    public BNLottieSpeedView(Context context) {
        this(context, null);
    }

    public BNLottieSpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.bnav_j_speed_normal_bg);
        speedText = new TextView(context);
        speedText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        speedText.setTextColor(0xFF11141A);
        unitText = new TextView(context);
        unitText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        unitText.setTextColor(0xFF7A808A);
        addView(speedText);
        addView(unitText);
    }

    public void updateSpeed(String speedContent, boolean isOverSpeed, String speedUnit) {
        speedText.setText(speedContent);
        unitText.setText(speedUnit);
        // For example, two calls in a row with isOverSpeed true: the second one only updates the
        // texts and does not restart the blink.
        if (isOverSpeed == overSpeed) {
            return;
        }
        overSpeed = isOverSpeed;
        if (isOverSpeed) {
            setBackgroundResource(R.drawable.bnav_j_speed_over_bg);
            speedText.setTextColor(0xFFFFFFFF);
            if (overSpeedBlink == null) {
                // The alpha fades from 1 to 0.4 over 500 ms, then reverses, without end, so one
                // full blink takes 1000 ms.
                overSpeedBlink = new AlphaAnimation(1f, 0.4f);
                overSpeedBlink.setDuration(500);
                overSpeedBlink.setRepeatMode(Animation.REVERSE);
                overSpeedBlink.setRepeatCount(Animation.INFINITE);
            }
            startAnimation(overSpeedBlink);
        } else {
            setBackgroundResource(R.drawable.bnav_j_speed_normal_bg);
            speedText.setTextColor(0xFF11141A);
            // clearAnimation stops the blink and brings the badge back to full opacity.
            clearAnimation();
        }
    }

    public void release() {
        clearAnimation();
        overSpeedBlink = null;
    }
}
