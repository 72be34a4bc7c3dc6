/*
 * Pairs two BNHighwayPanelInfo entries, a top and a bottom panel, in one mutable holder. The
 * constructor sets both, and neither it nor the setters check for null.
 */
package com.baidu.navisdk.adapter.struct;

/**
 * 高速出口数据类
 */
public class BNHighwayPanelModel {
    public BNHighwayPanelInfo topPanel;
    public BNHighwayPanelInfo bottomPanel;

    public BNHighwayPanelModel(BNHighwayPanelInfo top, BNHighwayPanelInfo bottom) {
        this.topPanel = top;
        this.bottomPanel = bottom;
    }

    public BNHighwayPanelInfo getBottomPanel() {
        return bottomPanel;
    }

    public BNHighwayPanelInfo getTopPanel() {
        return topPanel;
    }

    public void setBottomPanel(BNHighwayPanelInfo bottomPanel) {
        this.bottomPanel = bottomPanel;
    }

    public void setTopPanel(BNHighwayPanelInfo topPanel) {
        this.topPanel = topPanel;
    }
}
