package com.baidu.navisdk.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/** Ready-made animations of the guidance panels. */
public final class AnimUtils {
    private AnimUtils() {
    }

    public enum Type {
        /** Slides in from below its place. */
        ANIM_DOWN_IN,
        /** Slides out below its place. */
        ANIM_DOWN_OUT
    }

    public static Animation createAnimation(Type type, long startOffset, long duration) {
        // Offsets are fractions of the view's own height: 1 is a full height below its place, 0 is
        // its place. A 200 px panel sliding in starts 200 px lower.
        float from = type == Type.ANIM_DOWN_IN ? 1f : 0f;
        // Any type other than ANIM_DOWN_IN gets the slide-out values.
        float to = type == Type.ANIM_DOWN_IN ? 0f : 1f;
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        animation.setStartOffset(startOffset);
        animation.setDuration(duration);
        return animation;
    }
}
