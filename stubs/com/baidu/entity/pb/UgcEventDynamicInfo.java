// Stand-in for the route server's protobuf-micro message UgcEventDynamicInfo: the live state of a road event (its sub type).
package com.baidu.entity.pb;

public final class UgcEventDynamicInfo {
    private int subType;

    public int getSubType() { return subType; }
}
