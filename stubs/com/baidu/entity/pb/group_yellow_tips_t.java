// Stand-in for the route server's protobuf-micro message group_yellow_tips_t: one group of a route's yellow tips (the
// events they tell of, the group's tag and its tips).
package com.baidu.entity.pb;

import com.google.protobuf.micro.ByteStringMicro;

import java.util.ArrayList;
import java.util.List;

public final class group_yellow_tips_t {
    private final List<Long> eventIds = new ArrayList<>();
    private final List<yellow_tips_t> yellowTips = new ArrayList<>();
    private ByteStringMicro tag;
    private ByteStringMicro tagInfo;

    public int getEventIdsCount() { return eventIds.size(); }
    public long getEventIds(int i) { return eventIds.get(i); }
    public group_yellow_tips_t addEventIds(long v) { eventIds.add(v); return this; }

    public ByteStringMicro getTag() { return tag; }
    public group_yellow_tips_t setTag(ByteStringMicro v) { tag = v; return this; }

    public ByteStringMicro getTagInfo() { return tagInfo; }
    public group_yellow_tips_t setTagInfo(ByteStringMicro v) { tagInfo = v; return this; }

    public int getYellowTipsCount() { return yellowTips.size(); }
    public yellow_tips_t getYellowTips(int i) { return yellowTips.get(i); }
    public group_yellow_tips_t addYellowTips(yellow_tips_t v) { yellowTips.add(v); return this; }
}
