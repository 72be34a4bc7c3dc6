package com.baidu.navisdk.ui.routeguide.ace;

/** The state of the tip over the panel; nothing sets one yet. */
public final class AceTipState {
}
