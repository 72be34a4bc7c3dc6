package com.baidu.navisdk.pronavi.state;

import android.os.Bundle;

/** A listener of the route-guide UI state that the UI-state controller keeps (the UI frames register as one). */
public interface UiStateListener {
    /** The UI state went from one state to another on a command; the bundle is the command's (may be null). */
    default void onUiStateChanged(String from, String to, String cmd, Bundle bundle) {
    }
}
