package com.baidu.navisdk.pronavi.ui.guidepanel.helper;

/** Follows the bottom part of the in-car guide panel as it is shown or hidden. */
public interface IGuidePanelAnimatorListener {
    /** The part is now shown (true) or hidden. */
    void onStateChanged(boolean isShow);

    /**
     * Before the part starts to show (true) or hide.
     */
    void onBeforeToggle(boolean isShow);

    /**
     * After the part has shown (true) or hidden.
     */
    void onAfterToggle(boolean isShow);

    /** The part's height moves from one height to another; value is the height it has now. */
    void onValueUpdate(int from, int to, int value, boolean isAnimator);
}
