// Stand-in for the route server's protobuf-micro message RecMultiPoiInfo: a group of recommended places.
package com.baidu.entity.pb;

import java.util.ArrayList;
import java.util.List;

public final class RecMultiPoiInfo {
    private final List<RecPoi> recPois = new ArrayList<>();

    public int getRecPoisCount() { return recPois.size(); }
    public RecPoi getRecPois(int index) { return recPois.get(index); }
    public RecMultiPoiInfo addRecPois(RecPoi v) { recPois.add(v); return this; }
}
