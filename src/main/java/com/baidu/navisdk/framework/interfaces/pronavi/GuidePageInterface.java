package com.baidu.navisdk.framework.interfaces.pronavi;

/** The guidance page as other modules see it. */
public interface GuidePageInterface {
    /**
     * True while a guidance is attached to the route-guide controller.
     */
    boolean isGuidePageShowing();
}
