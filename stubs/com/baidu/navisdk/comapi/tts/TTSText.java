// Stand-in for the native TTS player's speech request (TTSText): the text and whether it may cut in on speech now playing.
package com.baidu.navisdk.comapi.tts;

public final class TTSText {
    public final String text;
    public final boolean preempt;

    private TTSText(Builder builder) {
        text = builder.text;
        preempt = builder.preempt;
    }

    public static final class Builder {
        private final String text;
        private boolean preempt = true;

        public Builder(String text) {
            this.text = text;
        }

        public Builder setPreempt(boolean preempt) {
            this.preempt = preempt;
            return this;
        }

        public TTSText build() {
            return new TTSText(this);
        }
    }
}
