// Stand-in for the route server's protobuf-micro message RecPoi: a recommended place near the destination (map
// element id, uid, name, recommendation type, label height and the flags set on it).
package com.baidu.entity.pb;

import com.google.protobuf.micro.ByteStringMicro;

import java.util.ArrayList;
import java.util.List;

public final class RecPoi {
    private int id;
    private int recType;
    private int height;
    private ByteStringMicro uid = ByteStringMicro.EMPTY;
    private ByteStringMicro name = ByteStringMicro.EMPTY;
    private final List<String> flags = new ArrayList<>();

    public int getId() { return id; }
    public RecPoi setId(int v) { id = v; return this; }

    public int getRecType() { return recType; }
    public RecPoi setRecType(int v) { recType = v; return this; }

    public int getHeight() { return height; }
    public RecPoi setHeight(int v) { height = v; return this; }

    public ByteStringMicro getUid() { return uid; }
    public RecPoi setUid(ByteStringMicro v) { uid = v; return this; }

    public ByteStringMicro getName() { return name; }
    public RecPoi setName(ByteStringMicro v) { name = v; return this; }

    public List<String> getFlagsList() { return flags; }
    public RecPoi addFlags(String v) { flags.add(v); return this; }
}
