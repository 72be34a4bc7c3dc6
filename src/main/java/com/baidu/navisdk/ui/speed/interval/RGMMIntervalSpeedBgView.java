/*
 * A plain view that picks its background from a day and a night resource id and clamps its
 * measured size after the normal measure. Each of the three setters stores its value and then
 * calls applyBackground, so the calls can come in any order and the latest state always decides
 * the background.
 */
package com.baidu.navisdk.ui.speed.interval;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Background of the interval speed panel: shows its day or night background and keeps the panel within its sizes
 * (height at most maxSize, width at least minSize; 0 leaves a side as measured).
 */
public class RGMMIntervalSpeedBgView extends View {
    public int maxSize;
    public int minSize;
    private int dayBgId;
    private int nightBgId;
    private boolean isSupportNightMode;
    /**
     * Starts as day, so the day id is used until updateStyle says otherwise.
     */
    private boolean isDay = true;

    public RGMMIntervalSpeedBgView(Context context) {
        this(context, null, 0);
    }

    public RGMMIntervalSpeedBgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RGMMIntervalSpeedBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBackgroundIds(int dayBgId, int nightBgId) {
        this.dayBgId = dayBgId;
        this.nightBgId = nightBgId;
        applyBackground();
    }

    public void setIsSupportNightMode(boolean isSupportNightMode) {
        this.isSupportNightMode = isSupportNightMode;
        applyBackground();
    }

    public void updateStyle(boolean isDay) {
        this.isDay = isDay;
        applyBackground();
    }

    private void applyBackground() {
        // The night id is chosen only when night mode is supported and it is night; for example,
        // support off and isDay false still gives the day id.
        int bgId = isSupportNightMode && !isDay ? nightBgId : dayBgId;
        // An id of 0 counts as unset and leaves the current background as it is, rather than
        // clearing it.
        if (bgId != 0) {
            setBackgroundResource(bgId);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // For example, with minSize 40 a measured width of 30 becomes 40, even if that is more
        // than the parent's spec allowed.
        if (minSize > 0 && width < minSize) {
            width = minSize;
        }
        if (maxSize > 0 && height > maxSize) {
            height = maxSize;
        }
        // This replaces the size recorded by super.onMeasure, so it must come after it.
        setMeasuredDimension(width, height);
    }
}
