package com.baidu.navisdk.ui.routeguide.subview;

/**
 * Where the guidance page's subviews report a user action: the action id, two arguments and an optional object
 * (action 6: the voice mode chosen, in arg2).
 */
public interface OnRGSubViewListener {
    /**
     * What arg1, arg2 and obj hold depends on the action id.
     */
    void onAction(int action, int arg1, int arg2, Object obj);
}
