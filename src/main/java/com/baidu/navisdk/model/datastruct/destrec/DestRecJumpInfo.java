package com.baidu.navisdk.model.datastruct.destrec;

import com.baidu.entity.pb.JumpInfo;

/** Where a tap on a destination recommendation leads: a jump type and its content (a scheme, url or page key). */
public final class DestRecJumpInfo {
    public static final Companion Companion = new Companion();

    private final int jumpType;
    private final String jumpContent;

    public DestRecJumpInfo(int jumpType, String jumpContent) {
        this.jumpType = jumpType;
        this.jumpContent = jumpContent;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpContent() {
        return jumpContent;
    }

    @Override
    public String toString() {
        return "DestRecJumpInfo(jumpType=" + jumpType + ", jumpContent=" + jumpContent + ')';
    }

    public static final class Companion {
        /** Null for a missing message or one without content. */
        public DestRecJumpInfo fromProto(JumpInfo jumpInfo) {
            // Content arrives as bytes; an empty payload counts as missing, and null is returned.
            if (jumpInfo == null || jumpInfo.getJumpContent() == null || jumpInfo.getJumpContent().isEmpty()) {
                return null;
            }
            // Content is decoded as UTF-8; jumpType passes through unchecked.
            return new DestRecJumpInfo(jumpInfo.getJumpType(), jumpInfo.getJumpContent().toStringUtf8());
        }
    }
}
