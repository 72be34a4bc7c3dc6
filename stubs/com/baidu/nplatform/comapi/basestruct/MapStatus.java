// Stand-in for the map renderer's navigation map status (MapStatus): the car's offset from the map centre in pixels.
package com.baidu.nplatform.comapi.basestruct;

public class MapStatus {
    public long xOffset;
    public long yOffset;
}
