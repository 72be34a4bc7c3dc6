// Stand-in for the route server's protobuf-micro message TabPoiInfo: one tab of recommended places (title and places).
package com.baidu.entity.pb;

import com.google.protobuf.micro.ByteStringMicro;

import java.util.ArrayList;
import java.util.List;

public final class TabPoiInfo {
    private ByteStringMicro title = ByteStringMicro.EMPTY;
    private final List<RecPoi> recPois = new ArrayList<>();

    public ByteStringMicro getTitle() { return title; }
    public TabPoiInfo setTitle(ByteStringMicro v) { title = v; return this; }

    public int getRecPoisCount() { return recPois.size(); }
    public RecPoi getRecPois(int index) { return recPois.get(index); }
    public TabPoiInfo addRecPois(RecPoi v) { recPois.add(v); return this; }
}
