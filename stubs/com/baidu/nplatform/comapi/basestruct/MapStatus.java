// Stand-in for the map renderer's navigation map status (MapStatus): the car's offset from the map centre in pixels
// and the geographic bounds of the map shown.
package com.baidu.nplatform.comapi.basestruct;

public class MapStatus {
    public long xOffset;
    public long yOffset;
    public final GeoBound geoBound = new GeoBound();

    /** The map's visible area in map units. */
    public static class GeoBound {
        public int left;
        public int top;
        public int right;
        public int bottom;
    }
}
