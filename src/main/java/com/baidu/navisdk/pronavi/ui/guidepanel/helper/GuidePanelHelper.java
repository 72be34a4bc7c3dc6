package com.baidu.navisdk.pronavi.ui.guidepanel.helper;

/** What moves the bottom part of the in-car guide panel; the panel follows the part's moves through it. */
public interface GuidePanelHelper {
    /** Listeners are held weakly: a listener stays only as long as its owner keeps it. */
    void addAnimatorListener(IGuidePanelAnimatorListener listener);
}
