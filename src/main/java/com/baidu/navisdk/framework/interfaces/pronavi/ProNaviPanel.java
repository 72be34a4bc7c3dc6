package com.baidu.navisdk.framework.interfaces.pronavi;

/** The panel of a professional-navigation page. */
public interface ProNaviPanel {
}
