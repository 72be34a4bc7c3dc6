// Stand-in for the route server's protobuf-micro message IdssPoint: a point in map units.
package com.baidu.entity.pb;

public final class IdssPoint {
    private int x;
    private int y;

    public int getX() {
        return x;
    }

    public IdssPoint setX(int x) {
        this.x = x;
        return this;
    }

    public int getY() {
        return y;
    }

    public IdssPoint setY(int y) {
        this.y = y;
        return this;
    }
}
