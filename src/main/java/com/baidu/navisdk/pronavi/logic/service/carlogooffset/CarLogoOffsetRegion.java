/*
 * Computes a left and a right horizontal bound relative to the screen centre and stores them in
 * offsetRegion. updateOffset turns the stored width and height into four pixel offsets, one per
 * side per orientation, using ratios from CloudConfigManager. updateOffsetRegion then uses those
 * offsets and the on-screen bounds of the passed views to set offsetRegion.left and
 * offsetRegion.right. isSameRegion lets callers compare a result with an earlier one. Until
 * updateOffset has run with positive sizes, every offset is zero, so both edges stay at 100000.
 */
package com.baidu.navisdk.pronavi.logic.service.carlogooffset;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;

import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;
import com.baidu.navisdk.util.common.LogUtil2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * 功能概述：偏移数据存储体
 */
public final class CarLogoOffsetRegion {
    /**
     * Pixel offsets set by updateOffset; a side counts as supported only when its value is above
     * zero.
     */
    public int portLeftOffset;
    public int portRightOffset;
    public int landLeftOffset;
    public int landRightOffset;

    static {
        new Companion();
    }

    private final boolean isSupportPortLeftOffset() { 
        return portLeftOffset > 0; 
    }
    
    private final boolean isSupportLandLeftOffset() { 
        return landLeftOffset > 0; 
    }
    
    private final boolean isSupportPortRightOffset() { 
        return portRightOffset > 0; 
    }
    
    private final boolean isSupportLandRightOffset() { 
        return landRightOffset > 0; 
    }
    
    /**
     * Last size passed to updateOffset. In landscape, height serves as the horizontal extent and
     * width as the vertical one.
     */
    public int width;
    public int height;
    
    /**
     * Only left and right are ever written; top and bottom keep 100000. A side that is not
     * supported is set to 100000.
     */
    @NotNull
    public final Rect offsetRegion = new Rect(100000, 100000, 100000, 100000);
    
    @NotNull 
    public final Rect getOffsetRegion() {
        return this.offsetRegion;
    }

    public final void updateOffset(int width, int height) {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.e("CarLogoOffsetRegion", "updateOffset: " + width + ", " + height);
        }

        // Offsets are recomputed only when the size changes, so a new config ratio alone leaves
        // them unchanged.
        if (width == this.width && height == this.height) return;
        this.width = width;
        this.height = height;
        
        CloudConfigManager.OffsetConfig offsetConfig = CloudConfigManager.getInstance().offsetConfig;
        
        // Casting truncates, e.g. width 1080 with ratio 0.2 gives 216. Portrait offsets scale with
        // width and landscape offsets with height.
        this.portLeftOffset = (int) (width * offsetConfig.portLeftRatio);
        this.portRightOffset = (int) (width * offsetConfig.portRightRatio);
        this.landLeftOffset = (int) (height * offsetConfig.landLeftRatio);
        this.landRightOffset = (int) (height * offsetConfig.landRightRatio);
        
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.e("CarLogoOffsetRegion", "updateOffsetRegion1234567 updateOffset: " +
                    this.portLeftOffset + ", " + this.portRightOffset + ", " + this.landLeftOffset + ", " + this.landRightOffset);
        }
    }

    /**
     * offsetX and offsetY are cast to int, dropping any fraction. Views whose references have been
     * cleared or that are not shown are skipped.
     */
    public final void updateOffsetRegion(
        float offsetX, 
        float offsetY, 
        int orientation, 
        @NotNull ArrayList<WeakReference<View>> leftViews,
        @NotNull ArrayList<WeakReference<View>> rightViews) {
        
        boolean isSupportLeftOffset = 
            orientation == Configuration.ORIENTATION_LANDSCAPE ? isSupportLandLeftOffset() : isSupportPortLeftOffset();
        
        boolean isSupportRightOffset = 
            orientation == Configuration.ORIENTATION_LANDSCAPE ? isSupportLandRightOffset() : isSupportPortRightOffset();

        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.e("CarLogoOffsetRegion", "updateOffsetRegion1234567: " + 
                    offsetX + ", " + offsetY + ", " + orientation + ", " + 
                    isSupportLeftOffset + ", " + isSupportRightOffset);
        }

        // 计算左侧偏移区域
        this.offsetRegion.left = isSupportLeftOffset ? 
                calcLeftOffsetRegion((int) offsetX, (int) offsetY, orientation, leftViews) : 100000;
        
        // 计算右侧偏移区域
        this.offsetRegion.right = isSupportRightOffset ?
                calcRightOffsetRegion((int) offsetX, (int) offsetY, orientation, rightViews) : 100000;

        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.e("CarLogoOffsetRegion", "updateOffsetRegion1234567 end: " + this.offsetRegion);
        }
    }


    private final int calcLeftOffsetRegion(
        int offsetX, 
        int offsetY, 
        int orientation, 
        ArrayList<WeakReference<View>> leftViews
    ) {
        int limit;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // limit is an absolute screen x: the horizontal centre plus offsetX, minus the left
            // offset, clamped at 0.
            limit = offsetX + this.height / 2 - this.landLeftOffset;
            if (limit <= 0) limit = 0;
        } else {
            limit = offsetX + this.width / 2 - this.portLeftOffset;
            if (limit <= 0) limit = 0;
        }
        int curHeight = orientation == Configuration.ORIENTATION_LANDSCAPE ? this.width / 2 : this.height / 2;
        int maxRight = limit;

        if (leftViews != null) {
            for (WeakReference<View> reference : leftViews) {
                View view = reference.get();
                if (view != null && view.isShown()) {
                    Rect rect = new Rect();
                    view.getGlobalVisibleRect(rect);
                    // Only views whose visible rect crosses the row at the vertical centre minus
                    // offsetY (bottom inclusive, top exclusive) can push the bound.
                    if (rect.bottom >= curHeight - offsetY && rect.top < curHeight - offsetY) {
                        maxRight = rect.right > maxRight ? rect.right : maxRight;
                    }
                }
            }
        }

        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.e("CarLogoOffsetRegion", "calcLeftOffsetRegion diff: " + limit + ", " + maxRight);
        }
        //算出超过limit的值
        int diff = maxRight < limit ? limit : maxRight;
        // maxRight starts at limit, so diff is never negative; it is how far the widest crossing
        // view reaches past limit. Example: width 1080, portLeftOffset 200, offsetX 0 gives limit
        // 340; a view ending at 400 gives diff 60 and a result of -140.
        diff -= limit;
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.e("CarLogoOffsetRegion", "calcLeftOffsetRegion diff: " + diff);
        }
        // The result is relative to offsetX, not an absolute x, and the clamp on limit does not
        // reach it.
        return offsetX - (orientation == Configuration.ORIENTATION_LANDSCAPE ? this.landLeftOffset : this.portLeftOffset) + diff;
    }
    
    private final int calcRightOffsetRegion(
        int offsetX, 
        int offsetY, 
        int orientation, 
        ArrayList<WeakReference<View>> rightViews
    ) {
        //计算右边偏移起点
        int limit;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Mirror of the left side: the centre plus offsetX plus the right offset, capped at
            // the screen extent.
            limit = this.height / 2 + offsetX + this.landRightOffset;
            if (limit > this.height) {
                limit = this.height;
            }
        } else {
            limit = this.width / 2 + offsetX + this.portRightOffset;
            if (limit > this.width) {
                limit = this.width;
            }
        }
        int curHeight = orientation == Configuration.ORIENTATION_LANDSCAPE ? this.width / 2 : this.height / 2;
        curHeight -= offsetY;

        int minLeft = limit;
        if (rightViews != null) {
            for (WeakReference<View> reference : rightViews) {
                View view = reference.get();
                if (view != null && view.isShown()) {
                    Rect rect = new Rect();
                    view.getGlobalVisibleRect(rect);
                    if (rect.bottom >= curHeight && rect.top < curHeight) {
                        minLeft = rect.left < minLeft ? rect.left : minLeft;
                    }
                }
            }
        }

        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.e("CarLogoOffsetRegion", "calcRightOffsetRegion diff: " + limit + ", " + minLeft);
        }
        // minLeft never exceeds limit, so diff is how far the nearest crossing view reaches in
        // from limit. Example: width 1080, portRightOffset 200, offsetX 0 gives limit 740; a view
        // starting at 700 gives diff 40 and a result of 160.
        int diff = minLeft > limit ? limit : minLeft;
        diff = limit - diff;
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.e("CarLogoOffsetRegion", "calcRightOffsetRegion diff: " + diff);
        }
        return offsetX + (orientation == Configuration.ORIENTATION_LANDSCAPE ? this.landRightOffset : this.portRightOffset) - diff;
    }
    
    /**
     * Only left and right are compared, and a null rect never matches.
     */
    public final boolean isSameRegion(@Nullable Rect rect) {
        return rect != null && this.offsetRegion.left == rect.left && this.offsetRegion.right == rect.right;
    }
    
    public static final class Companion {
        public Companion() {}
    }
}
