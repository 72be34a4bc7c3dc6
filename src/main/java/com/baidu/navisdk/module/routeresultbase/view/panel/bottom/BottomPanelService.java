package com.baidu.navisdk.module.routeresultbase.view.panel.bottom;

/** The route result's bottom panel, as a page service; its type picks the cards' colours (1: green). */
public interface BottomPanelService {
    int getPanelType();
}
