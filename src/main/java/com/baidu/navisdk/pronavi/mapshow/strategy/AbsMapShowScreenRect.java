/*
 * Shared base for map-area strategies that only holds the screen width and height they measure
 * against.
 */
package com.baidu.navisdk.pronavi.mapshow.strategy;

import com.baidu.navisdk.pronavi.mapshow.i.MapShowScreenRect;

public abstract class AbsMapShowScreenRect implements MapShowScreenRect {
    public int screenHeight;
    public int screenWidth;

    public AbsMapShowScreenRect(int screenWidth, int screenHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    /**
     * Overwrites both dimensions together, so an existing strategy can follow a screen-size change
     * without being recreated.
     */
    @Override
    public void setScreenSize(int screenWidth, int screenHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    public final int getScreenHeight() {
        return screenHeight;
    }

    public final int getScreenWidth() {
        return screenWidth;
    }
}
