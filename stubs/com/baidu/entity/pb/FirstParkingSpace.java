// Stand-in for the route server's protobuf-micro message FirstParkingSpace: the first recommended parking space and
// the points of the path leading to it.
package com.baidu.entity.pb;

import java.util.ArrayList;
import java.util.List;

public final class FirstParkingSpace {
    private final List<IdssPoint> linkPoint = new ArrayList<>();
    private IdssPoint parkingSpacePt;

    public int getLinkPointCount() {
        return linkPoint.size();
    }

    public IdssPoint getLinkPoint(int index) {
        return linkPoint.get(index);
    }

    public FirstParkingSpace addLinkPoint(IdssPoint point) {
        linkPoint.add(point);
        return this;
    }

    public IdssPoint getParkingSpacePt() {
        return parkingSpacePt;
    }

    public FirstParkingSpace setParkingSpacePt(IdssPoint point) {
        this.parkingSpacePt = point;
        return this;
    }
}
