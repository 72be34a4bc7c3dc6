// Stand-in for the voice server's protobuf-micro message AsrInfo: the reply text to speak and whether the dialogue goes on.
package com.baidu.entity.pb;

import com.google.protobuf.micro.ByteStringMicro;

public final class AsrInfo {
    private ByteStringMicro speak = ByteStringMicro.EMPTY;
    private boolean needMultiSpeak;

    public ByteStringMicro getSpeak() { return speak; }

    public boolean getNeedMultiSpeak() { return needMultiSpeak; }
}
