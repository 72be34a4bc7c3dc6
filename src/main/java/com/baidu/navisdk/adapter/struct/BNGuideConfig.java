package com.baidu.navisdk.adapter.struct;

import android.os.Bundle;

/**
 * Parameters of a guidance page, for example "add_map" (whether the page brings its own map).
 */
public class BNGuideConfig {
    public final Bundle params;

    private BNGuideConfig(Bundle params) {
        this.params = params;
    }

    public static class Builder {
        /**
         * Starts with an empty bundle, so build() without params() still gives a non-null params.
         */
        private Bundle params = new Bundle();

        /**
         * Replaces the bundle rather than merging into it. The bundle is held by reference, so
         * later changes to it show in the built config.
         */
        public Builder params(Bundle params) {
            this.params = params;
            return this;
        }

        public BNGuideConfig build() {
            return new BNGuideConfig(params);
        }
    }
}
