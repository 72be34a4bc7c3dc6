/*
 * Blank view that reserves space at the bottom of a layout: its measured height is a stored footer
 * height, and its width is whatever the superclass measurement produces.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.navisdk.util.jar.JarUtils;

import org.jetbrains.annotations.Nullable;

public class BNBlankView extends View {

    public int     footerHeight;

    public BNBlankView(Context context, @Nullable AttributeSet attrs, int footerHeight) {
        super(context, attrs);
        this.footerHeight = footerHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(-1, heightMeasureSpec);
        // A non-positive height is replaced by the footer dimension plus 20 dp in pixels. The
        // result is stored in the field, so later measure passes reuse it.
        if (footerHeight <= 0) {
            footerHeight = JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rr_bottom_footer_height)
                    + ScreenUtil.getInstance().dip2px(20);
        }
        setMeasuredDimension(getMeasuredWidth(), footerHeight);
    }
}
