package com.baidu.navisdk.framework.interfaces.asr;

/** A request to the voice assistant to speak a text, then (needListen) listen, in a dialogue (multiTurn) or not. */
public class SpeakRequest {
    public final String speakText;
    public final boolean needListen;
    public final boolean multiTurn;
    /** The dialogue context sent with the answer. */
    public final String queryJson;

    /**
     * Copies the builder's fields, so changing the builder later does not affect a built request.
     */
    private SpeakRequest(Builder b) {
        speakText = b.speakText;
        needListen = b.needListen;
        multiTurn = b.multiTurn;
        queryJson = b.queryJson;
    }

    public static class Builder {
        /**
         * Unset fields stay null or false: no text, no listening, a single turn.
         */
        private String speakText;
        private boolean needListen;
        private boolean multiTurn;
        private String queryJson;

        public Builder setSpeakText(String text) {
            speakText = text;
            return this;
        }

        public Builder setNeedListen(boolean needListen) {
            this.needListen = needListen;
            return this;
        }

        public Builder setMultiTurn(boolean multiTurn) {
            this.multiTurn = multiTurn;
            return this;
        }

        public Builder setQueryJson(String json) {
            queryJson = json;
            return this;
        }

        /**
         * Each build returns a new request, so a builder can be reused.
         */
        public SpeakRequest build() {
            return new SpeakRequest(this);
        }
    }
}
