// Stand-in for the route server's protobuf-micro message TranshipInfo: the transfer (walk on) from the parking place
// to the destination, drawn as a bubble and a line.
package com.baidu.entity.pb;

import com.google.protobuf.micro.ByteStringMicro;

public final class TranshipInfo {
    private int bubbleId;
    private int lineId;
    private ByteStringMicro text = ByteStringMicro.EMPTY;

    public int getBubbleId() { return bubbleId; }
    public TranshipInfo setBubbleId(int v) { bubbleId = v; return this; }

    public int getLineId() { return lineId; }
    public TranshipInfo setLineId(int v) { lineId = v; return this; }

    public ByteStringMicro getText() { return text; }
    public TranshipInfo setText(ByteStringMicro v) { text = v; return this; }
}
