// Stand-in for the route server's protobuf-micro message TransPanel: the panel shown when the route changes; a field
// not set reports has...() false.
package com.baidu.entity.pb;

import com.google.protobuf.micro.ByteStringMicro;

public final class TransPanel {
    private ByteStringMicro content;
    private ByteStringMicro subContent;
    private Integer displayDuration;
    private Integer pattern;
    private Integer iconId;
    private Integer isDefaultChoose;
    private Integer baseMapType;

    public boolean hasContent() { return content != null; }
    /**
     * An unset content gives null here, and so does an unset subContent, unlike generated
     * protobuf-micro messages, whose bytes getters give the empty ByteStringMicro when the field
     * is not set.
     */
    public ByteStringMicro getContent() { return content; }
    public TransPanel setContent(ByteStringMicro v) { content = v; return this; }

    public boolean hasSubContent() { return subContent != null; }
    public ByteStringMicro getSubContent() { return subContent; }
    public TransPanel setSubContent(ByteStringMicro v) { subContent = v; return this; }

    public boolean hasDisplayDuration() { return displayDuration != null; }
    public int getDisplayDuration() { return displayDuration == null ? 0 : displayDuration; }
    public TransPanel setDisplayDuration(int v) { displayDuration = v; return this; }

    public boolean hasPattern() { return pattern != null; }
    public int getPattern() { return pattern == null ? 0 : pattern; }
    public TransPanel setPattern(int v) { pattern = v; return this; }

    public boolean hasIconId() { return iconId != null; }
    public int getIconId() { return iconId == null ? 0 : iconId; }
    public TransPanel setIconId(int v) { iconId = v; return this; }

    public boolean hasIsDefaultChoose() { return isDefaultChoose != null; }
    public int getIsDefaultChoose() { return isDefaultChoose == null ? 0 : isDefaultChoose; }
    public TransPanel setIsDefaultChoose(int v) { isDefaultChoose = v; return this; }

    public boolean hasBaseMapType() { return baseMapType != null; }
    public int getBaseMapType() { return baseMapType == null ? 0 : baseMapType; }
    public TransPanel setBaseMapType(int v) { baseMapType = v; return this; }
}
