package com.baidu.navisdk.pronavi.state;

/** A listener of the route-guide UI state that the UI-state controller keeps (the UI frames register as one). */
public interface UiStateListener {
}
