/*
 * Shared through INSTANCE. Each setter changes the margin and calls setLayoutParams only when the
 * view has margin layout params and the value differs. Repeated calls with the same value
 * therefore request no new layout. A null view, or params without margins, leaves everything
 * unchanged.
 */
package com.baidu.navisdk.pronavi.util;

import android.view.View;
import android.view.ViewGroup;

/** Sets a bucket view's top or bottom margin (when its layout params have margins). */
public final class BucketMarginUtil {
    public static final BucketMarginUtil INSTANCE = new BucketMarginUtil();

    private BucketMarginUtil() {
    }

    public void setBucketMarginBottom(View bucket, int marginBottom) {
        ViewGroup.MarginLayoutParams params = marginParams(bucket);
        if (params != null && params.bottomMargin != marginBottom) {
            params.bottomMargin = marginBottom;
            // Setting the params back makes the view lay out again with the new margin.
            bucket.setLayoutParams(params);
        }
    }

    public void setBucketMarginTop(View bucket, int marginTop) {
        ViewGroup.MarginLayoutParams params = marginParams(bucket);
        if (params != null && params.topMargin != marginTop) {
            params.topMargin = marginTop;
            bucket.setLayoutParams(params);
        }
    }

    private static ViewGroup.MarginLayoutParams marginParams(View view) {
        // Gives null for a null view or for plain LayoutParams, and the callers then do nothing.
        return view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) view.getLayoutParams() : null;
    }
}
