// Stand-in for the map renderer's Point: a position in map (Mercator) units.
package com.baidu.nplatform.comapi.basestruct;

public class Point {
    public int x;
    public int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "Point(" + x + ", " + y + ")";
    }
}
