// Stand-in for the voice server's protobuf-micro message VoiceEngineResponse: its error number, the dialogue context
// and navigation reply, and the blocks of cloud data.
package com.baidu.entity.pb;

import com.google.protobuf.micro.ByteStringMicro;

import java.util.ArrayList;
import java.util.List;

public final class VoiceEngineResponse {
    private int errorNo;
    private ByteStringMicro cxtSpeech = ByteStringMicro.EMPTY;
    private ByteStringMicro respNavi = ByteStringMicro.EMPTY;
    private final List<JCloudDataCom> cloudData = new ArrayList<>();

    public int getErrorNo() { return errorNo; }

    public ByteStringMicro getCxtSpeech() { return cxtSpeech; }

    public ByteStringMicro getRespNavi() { return respNavi; }

    public List<JCloudDataCom> getCloudDataList() { return cloudData; }
}
