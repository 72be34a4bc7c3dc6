/*
 * Converts dimen resources into pixel sizes for the small-screen UI. The static
 * useDimensionResolver switch picks where the value comes from.
 */
package com.baidu.navisdk.pronavi.smallscreen.utils;

import androidx.annotation.DimenRes;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 共通工具方法
 */
public final class SmallScreenUtils {
    @NotNull
    public static final SmallScreenUtils INSTANCE = new SmallScreenUtils();
    /**
     * Global, mutable switch read on every call. True routes lookups through the UI context's
     * dimension resolver; false uses the context's plain Resources.
     */
    public static boolean useDimensionResolver = true;

    /**
     * 根据  dimen 资源获取当前适配的像素值
     * @param resId dimen 资源
     */
    public final int getDimensionPixelSize(@NotNull RGUiContext uiContext, @DimenRes int resId) {
        // Rejects a null context before either lookup path runs.
        Intrinsics.checkNotNullParameter(uiContext, "uiContext");
        return useDimensionResolver
                ? uiContext.getDimensionResolver().getDimensionPixelSize(resId)
                : uiContext.getContext().getResources().getDimensionPixelSize(resId);
    }
}
