// Stand-in for the parameters of the SDK's native TTS player (TTSPlayerControl): the text and whether it is spoken
// even over other speech.
package com.baidu.navisdk.comapi.tts;

public final class TtsParams {
    public final String text;
    public final boolean forcePlay;

    private TtsParams(String text, boolean forcePlay) {
        this.text = text;
        this.forcePlay = forcePlay;
    }

    public static final class TtsParamBuilder {
        private final String text;
        private boolean forcePlay;

        public TtsParamBuilder(String text) {
            this.text = text;
        }

        public TtsParamBuilder setForcePlay(boolean forcePlay) {
            this.forcePlay = forcePlay;
            return this;
        }

        public TtsParams build() {
            return new TtsParams(text, forcePlay);
        }
    }
}
