package com.baidu.navisdk.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;

/** The size providers of the UI adapter. */
public final class SizeProviders {
    private SizeProviders() {
    }

    /** Sizes scaled for the screen and, by a component's uid, for that component's size factor. */
    public interface IBNUIAdapterSize {
        void applySize(String uid, View rootView, @DimenRes int baseId);

        float dip2pxFloat(String uid, float dip);

        int getScaledDimension(String uid, @DimenRes int resId);

        int getScaledDimension(@DimenRes int resId);

        int scalePx(String uid, int basePx);

        int dip2px(String uid, int dip);

        void onConfigChanged(Context context, int orientation);

        int dip2px(int dip);

        float dip2pxFloat(float dip);

        final class DefaultImpls {
            private DefaultImpls() {
            }

            /** Gives the root view the height of the base dimension, scaled for uid. */
            public static void applySize(IBNUIAdapterSize size, String uid, View rootView, @DimenRes int baseId) {
                // Does nothing without a view, or before the view has layout params (for example,
                // before it is added to a parent).
                ViewGroup.LayoutParams params = rootView != null ? rootView.getLayoutParams() : null;
                if (params == null) {
                    return;
                }
                // Only the height changes; the width stays as it was.
                params.height = size.getScaledDimension(uid, baseId);
                // Set back so that the view is laid out again with the new height.
                rootView.setLayoutParams(params);
            }
        }
    }
}
