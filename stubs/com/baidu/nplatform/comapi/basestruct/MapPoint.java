// Stand-in for the map renderer's MapPoint: the point of the map a tap hits.
package com.baidu.nplatform.comapi.basestruct;

public class MapPoint {
}
