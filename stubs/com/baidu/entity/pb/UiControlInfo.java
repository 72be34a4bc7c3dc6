// Stand-in for the voice server's protobuf-micro message UiControlInfo: one UI control (its type and its details' bytes).
package com.baidu.entity.pb;

import com.google.protobuf.micro.ByteStringMicro;

public final class UiControlInfo {
    private int type;
    private ByteStringMicro actionDetails = ByteStringMicro.EMPTY;

    public int getType() { return type; }

    public ByteStringMicro getActionDetails() { return actionDetails; }
}
