package com.baidu.navisdk.framework.interfaces.pronavi.hd;

/**
 * A part of the guidance page that lays itself out anew when the page switches between the normal guidance and the
 * HD (lane-level) map views.
 */
public interface IRGHDUiSwitch {
    /** The page is back to the normal guidance view. */
    default void enterNormal() {
    }
}
