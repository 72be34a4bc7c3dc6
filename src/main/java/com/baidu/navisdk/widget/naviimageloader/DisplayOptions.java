package com.baidu.navisdk.widget.naviimageloader;

/** How an image is shown while it loads or when it cannot be loaded. */
public class DisplayOptions {
    /** The drawable shown meanwhile and on failure; 0 for none. */
    public final int defaultImage;

    private DisplayOptions(Builder builder) {
        // Copied at build, so later changes to the builder leave options already built unchanged.
        defaultImage = builder.defaultImage;
    }

    public static class Builder {
        /**
         * Stays 0 unless set, which means no placeholder or error image.
         */
        private int defaultImage;

        public Builder setDefaultImage(int drawableRes) {
            defaultImage = drawableRes;
            return this;
        }

        public DisplayOptions build() {
            return new DisplayOptions(this);
        }
    }
}
