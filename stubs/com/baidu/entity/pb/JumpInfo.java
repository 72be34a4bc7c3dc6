// Stand-in for the route server's protobuf-micro message JumpInfo: where a tap on a recommendation leads (type and
// content).
package com.baidu.entity.pb;

import com.google.protobuf.micro.ByteStringMicro;

public final class JumpInfo {
    private int jumpType;
    private ByteStringMicro jumpContent = ByteStringMicro.EMPTY;

    public int getJumpType() {
        return jumpType;
    }

    public JumpInfo setJumpType(int jumpType) {
        this.jumpType = jumpType;
        return this;
    }

    public ByteStringMicro getJumpContent() {
        return jumpContent;
    }

    public JumpInfo setJumpContent(ByteStringMicro jumpContent) {
        this.jumpContent = jumpContent;
        return this;
    }
}
