package com.baidu.navisdk.pronavi.jmode.panel.i;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.baidu.navisdk.pronavi.jmode.asr.i.IRGJVoiceAnimateListener;
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.RGVoiceEvent;

/**
 * Controller of a voice-assistant figure in the guidance page's voice panel (the built-in man, or a figure the host
 * makes): it makes and drops its view, shows and hides, follows the page's lifecycle and orientation and the
 * assistant's events, and plays actions.
 */
public interface IVirtualHumanC {
    /**
     * Makes the figure's view, which onDestroyView drops.
     */
    View onCreateView(Context context);

    void onDestroyView();

    void show(Bundle bundle);

    void hide();

    /**
     * The listener hears the figure's animations.
     */
    void addAnimateListener(IRGJVoiceAnimateListener animateListener);

    void setOnClickListener(View.OnClickListener listener);

    /** The page's new orientation (a Configuration.ORIENTATION_ value). */
    void onConfigurationChanged(int newConfig);

    void onAsrStatus(RGVoiceEvent status);

    void onResume();

    void onPause();

    /** Stops the action the figure is doing. */
    void onStop();

    /**
     * Plays the animation with this id. handleAction calls it unless a figure overrides
     * handleAction.
     */
    void playAnimate(String id);

    /** Does the action with this id; by default that is playing its animation. */
    default void handleAction(String action) {
        playAnimate(action);
    }

    /** Drops what the figure holds in memory while the panel rests. */
    void resetMem();
}
