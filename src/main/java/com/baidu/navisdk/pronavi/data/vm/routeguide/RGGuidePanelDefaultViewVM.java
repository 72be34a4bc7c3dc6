package com.baidu.navisdk.pronavi.data.vm.routeguide;

/**
 * 普导引导面板默认View相关逻辑
 */
public final class RGGuidePanelDefaultViewVM extends RGGuidePanelBaseViewVM {
}
