/*
 * Describes where the second map view is placed and how large it is: its container ViewGroup,
 * height, width, an animation height and corner radius parameters, none of them changeable after
 * construction. equals and hashCode compare all five fields, and toString prints them in
 * declaration order.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.params;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 携带的容器
 */
public final class ContainerParams {
    @NotNull
    //  第二个地图视图的容器
    public final ViewGroup secondMapViewContainer;

    /**
     * height and width are stored as given, with no range check.
     */
    public final int height;

    public final int width;
    // 视图动画的高度
    public final int viewAnimHeight;
    /**
     * Corner radius values for the 2D map, compared by value through D2MapRadiusParams.equals.
     */
    @NotNull
    // 圆角参数
    public final D2MapRadiusParams radiusParams;

    @NotNull
    public final ViewGroup getSecondMapViewContainer() {
        return this.secondMapViewContainer;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getViewAnimHeight() {
        return this.viewAnimHeight;
    }

    @NotNull
    public final D2MapRadiusParams getRadiusParams() {
        return this.radiusParams;
    }

    /**
     * Keeps the container and radiusParams references as passed; nothing is copied or validated.
     */
    public ContainerParams(@NotNull final ViewGroup secondMapViewContainer, final int height, final int width, final int viewAnimHeight, @NotNull final D2MapRadiusParams radiusParams) {
        this.secondMapViewContainer = secondMapViewContainer;
        this.height = height;
        this.width = width;
        this.viewAnimHeight = viewAnimHeight;
        this.radiusParams = radiusParams;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContainerParams)) {
            return false;
        }
        ContainerParams params = (ContainerParams) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.secondMapViewContainer, params.secondMapViewContainer)) {
            return false;
        }
        if (this.height != params.height) {
            return false;
        }
        if (this.width != params.width) {
            return false;
        }
        if (this.viewAnimHeight != params.viewAnimHeight) {
            return false;
        }
        if (!Intrinsics.areEqual(this.radiusParams, params.radiusParams)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running hash by 31 before adding the next field, in the order
        // container, height, width, viewAnimHeight, radiusParams. Both object fields are annotated
        // non-null and are hashed directly.
        return (((this.secondMapViewContainer.hashCode() * 31 + Integer.hashCode(this.height)) * 31
                + Integer.hashCode(this.width)) * 31 + Integer.hashCode(this.viewAnimHeight)) * 31
                + this.radiusParams.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ContainerParams(secondMapViewContainer=" + this.secondMapViewContainer + ", height=" + this.height
                + ", width=" + this.width + ", viewAnimHeight=" + this.viewAnimHeight + ", radiusParams="
                + this.radiusParams + ")";
    }
}
