package com.baidu.navisdk.asr.tts;

import com.baidu.navisdk.asr.AsrResponse;
import com.baidu.navisdk.asr.model.QueryModel;

/** Follows a spoken task of the voice assistant. */
public interface TtsTaskListener {
    /** The task ended (spoken, or cancelled). */
    void onEnd(AsrResponse response);

    /** The dialogue context to send on with the user's answer. */
    QueryModel buildQuery(QueryRequest request);
}
