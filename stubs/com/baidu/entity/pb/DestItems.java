// Stand-in for the route server's protobuf-micro message DestItems: one text element of a destination recommendation.
package com.baidu.entity.pb;

import com.google.protobuf.micro.ByteStringMicro;

/**
 * Plain fields, without the has-flags or byte parsing and writing of a generated protobuf-micro
 * message.
 */
public final class DestItems {
    private int textType;
    private ByteStringMicro tagText = ByteStringMicro.EMPTY;
    private ByteStringMicro summaryText = ByteStringMicro.EMPTY;
    private JumpInfo jumpInfo;

    public int getTextType() {
        return textType;
    }

    public DestItems setTextType(int textType) {
        this.textType = textType;
        return this;
    }

    public ByteStringMicro getTagText() {
        return tagText;
    }

    public DestItems setTagText(ByteStringMicro tagText) {
        this.tagText = tagText;
        return this;
    }

    public ByteStringMicro getSummaryText() {
        return summaryText;
    }

    public DestItems setSummaryText(ByteStringMicro summaryText) {
        this.summaryText = summaryText;
        return this;
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    public DestItems setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
        return this;
    }
}
