package com.baidu.navisdk.framework.interfaces;

/** Something that holds a professional-navigation panel. */
public interface ProNaviPanelHolder {
}
