/*
 * Lists the guide panel modes, each with a fixed priority value that GuidePanelData's comparator
 * uses to order its mode queue.
 */
package com.baidu.navisdk.pronavi.data.guide;

/**
 * 引导面板态，优先级数值越小越优先
 */
public enum GuideMode {

    // 隐藏引导
    HIDE_GUIDE(-1),
    // VDR兜底播报
    VDR_FUZZY(0),
    // 低精度兜底播报
    VDR_LOW_PRECISION(1),
    // 高速转向
    HIGHWAY(2),
    // 驶出主路
    EXIT_MAIN_ROAD(3),
    // 兜底播报
    FUZZY(4),
    // 普通转向
    NORMAL(101)
    ;


    /**
     * HIDE_GUIDE at -1 sorts ahead of every other mode.
     */
    public final int priority;
    GuideMode(int priority) {
        this.priority = priority;
    }

    public final int getPriority() {
        return priority;
    }
}
