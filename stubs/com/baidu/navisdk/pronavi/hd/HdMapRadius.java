// Stand-in for the map renderer's HD map corner radius (HdMapRadius): the radius in pixels, landscape or not.
package com.baidu.navisdk.pronavi.hd;

public class HdMapRadius {
    public final int radius;
    public final boolean landscape;

    public HdMapRadius(int radius) {
        this(radius, false);
    }

    public HdMapRadius(int radius, boolean landscape) {
        this.radius = radius;
        this.landscape = landscape;
    }
}
