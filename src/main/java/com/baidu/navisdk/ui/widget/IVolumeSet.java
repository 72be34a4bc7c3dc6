package com.baidu.navisdk.ui.widget;

/** A volume control: its level (0 to its maximum), steps up and down, and the listener told of each change. */
public interface IVolumeSet {
    int getProgress();

    int getProgressMax();

    void progressAdd();

    /**
     * Sets the level directly, where progressAdd and progressSubtract step it.
     */
    void progressSet(int progress);

    void progressSetMax(int max);

    void progressSubtract();

    void setVolumeChangeListaner(BNVolumeSetView.ProgressChangeListaner listener);
}
