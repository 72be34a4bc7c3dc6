// Stand-in for the map app framework's location listener interface.
package com.baidu.mapframework.location;

public interface LocationChangeListener {
    enum CoordType { GCJ02, BD09LL }

    CoordType onGetCoordType();

    void onLocationChange(LocationManager.LocData locData);
}
