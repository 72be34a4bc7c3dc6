// Stand-in for the route server's protobuf-micro message TransVoiceInfo: the words spoken when the route changes; a
// field not set reports has...() false.
package com.baidu.entity.pb;

import com.google.protobuf.micro.ByteStringMicro;

public final class TransVoiceInfo {
    private ByteStringMicro contentBeg;
    private ByteStringMicro contentEnd;

    public boolean hasContentBeg() { return contentBeg != null; }
    /**
     * An unset field gives null here, unlike protobuf-micro's empty ByteStringMicro.
     */
    public ByteStringMicro getContentBeg() { return contentBeg; }
    public TransVoiceInfo setContentBeg(ByteStringMicro v) { contentBeg = v; return this; }

    public boolean hasContentEnd() { return contentEnd != null; }
    public ByteStringMicro getContentEnd() { return contentEnd; }
    public TransVoiceInfo setContentEnd(ByteStringMicro v) { contentEnd = v; return this; }
}
