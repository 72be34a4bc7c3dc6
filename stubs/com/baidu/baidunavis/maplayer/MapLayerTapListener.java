// Stand-in for the map app's map-layer tap listener: told of taps on an overlay's items or on the map.
package com.baidu.baidunavis.maplayer;

import com.baidu.nplatform.comapi.basestruct.MapPoint;

public interface MapLayerTapListener {
    boolean onTap(int index, int id, MapPoint point);

    boolean onTap(int index);

    boolean onTap(MapPoint point);
}
