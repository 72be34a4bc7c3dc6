package com.baidu.navisdk.ui.routeguide.ace;

/** The state of the panel's dialog; nothing sets one yet. */
public final class AceDialogState {
}
