package com.baidu.navisdk.framework.interfaces.pronavi.multinavi;

/** The AR guidance view of the multi-screen guidance. */
public interface IRGARView {
    /**
     * Switches this view to AR guidance.
     */
    void enterARNavi();
}
