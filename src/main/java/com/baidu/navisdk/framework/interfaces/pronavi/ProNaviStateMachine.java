package com.baidu.navisdk.framework.interfaces.pronavi;

/** The state machine of a professional-navigation page. */
public interface ProNaviStateMachine {
}
