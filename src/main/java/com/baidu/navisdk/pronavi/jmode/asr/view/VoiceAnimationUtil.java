package com.baidu.navisdk.pronavi.jmode.asr.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The voice assistant's animations in a page: the animation views that play a loaded voice animation (their tag is
 * the animation's path, as the assistant's figure marks them).
 */
public final class VoiceAnimationUtil {
    private VoiceAnimationUtil() {
    }

    /** Stops every voice animation playing in the page (the activity) of this context. */
    public static void stop(Context context) {
        // Walks the context wrappers to the activity. An application or service context finds
        // none, and nothing stops.
        Activity activity = findActivity(context);
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        // Starts from the decor view, so every view of the activity's window is searched; dialogs
        // have windows of their own.
        stop(activity.getWindow().getDecorView());
    }

    private static void stop(View view) {
        if (view instanceof LottieAnimationView) {
            LottieAnimationView lottie = (LottieAnimationView) view;
            // Only views tagged with a String path count as voice animations; other Lottie views
            // keep playing.
            if (lottie.getTag() instanceof String && lottie.isAnimating()) {
                lottie.cancelAnimation();
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                stop(group.getChildAt(i));
            }
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
