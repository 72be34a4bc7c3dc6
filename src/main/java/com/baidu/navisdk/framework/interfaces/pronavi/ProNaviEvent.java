package com.baidu.navisdk.framework.interfaces.pronavi;

/** An event handed to a professional-navigation page. */
public interface ProNaviEvent {
}
