// Stand-in for the route server's protobuf-micro message yellow_tips_t: one yellow tip (its id, priority, title and
// extra text); a field not set reports has...() false.
package com.baidu.entity.pb;

import com.google.protobuf.micro.ByteStringMicro;

public final class yellow_tips_t {
    private Integer tipId;
    private Integer priority;
    private ByteStringMicro title;
    private ByteStringMicro extraContent;

    public boolean hasTipId() { return tipId != null; }
    public int getTipId() { return tipId == null ? 0 : tipId; }
    public yellow_tips_t setTipId(int v) { tipId = v; return this; }

    public int getPriority() { return priority == null ? 0 : priority; }
    public yellow_tips_t setPriority(int v) { priority = v; return this; }

    public boolean hasTitle() { return title != null; }
    public ByteStringMicro getTitle() { return title; }
    public yellow_tips_t setTitle(ByteStringMicro v) { title = v; return this; }

    public boolean hasExtraContent() { return extraContent != null; }
    public ByteStringMicro getExtraContent() { return extraContent; }
    public yellow_tips_t setExtraContent(ByteStringMicro v) { extraContent = v; return this; }
}
