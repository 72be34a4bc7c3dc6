/*
 * An immutable holder made only through the nested Builder, because the constructor is private:
 * set context and authSn, then build() passes both to that constructor.
 */
package com.baidu.navisdk.adapter.struct;

import android.content.Context;

/**
 * What the voice (TTS) init needs: a context and the authorisation serial.
 */
public class BNTTsInitConfig {
    public final Context context;
    public final String  authSn;

    private BNTTsInitConfig(Context context, String authSn) {
        this.context = context;
        this.authSn = authSn;
    }

    public static class Builder {
        private Context context;
        private String  authSn;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder authSn(String authSn) {
            this.authSn = authSn;
            return this;
        }

        /**
         * Nothing is checked here, so a value never set stays null in the config; each call makes
         * a new config from the Builder's current values.
         */
        public BNTTsInitConfig build() {
            return new BNTTsInitConfig(context, authSn);
        }
    }
}
