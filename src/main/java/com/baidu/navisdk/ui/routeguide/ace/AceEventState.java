package com.baidu.navisdk.ui.routeguide.ace;

/** The state of an event on the panel; nothing sets one yet. */
public final class AceEventState {
}
