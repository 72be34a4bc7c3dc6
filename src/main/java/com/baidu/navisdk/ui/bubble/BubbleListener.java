package com.baidu.navisdk.ui.bubble;

/** Told when a bubble shows and hides, and asked whether it may show now. */
public interface BubbleListener {
    void onShow(BubbleParams params);

    void onHide(BubbleParams params);

    /**
     * Asked once, when the bubble is built. False means nothing shows, and neither onShow nor
     * onHide is called.
     */
    boolean canShow();
}
