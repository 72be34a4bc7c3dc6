package com.baidu.navisdk.ui.adapter.i;

/** Scales sizes for the current screen; tag names the caller's size table. */
public interface IBNUIAdapterSize {
    /**
     * The only method here that returns a fractional size.
     */
    float getDimenById(String tag, int dimenId);

    int getPxSize(String tag, int px);

    int getDpSize(String tag, int dp);

    float getSpSize(String tag, float sp);
}
