package com.baidu.navisdk.ui.routeguide.control;

import android.os.Bundle;

import com.baidu.navisdk.util.common.LogUtil2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The panels (cards) the guidance shows over the map, by panel id: it shows and hides them and passes the
 * guidance's panel events on to every panel shown.
 */
public final class RGPanelControl {
    private static final RGPanelControl INSTANCE = new RGPanelControl();
    private final Map<Integer, Panel> panels = new ConcurrentHashMap<>();

    /** A panel the control can show: its id and what it does on a panel event. */
    public interface Panel {
        int getPanelId();

        default void onPanelEvent(int event, Bundle data) {
        }
    }

    private RGPanelControl() {
    }

    public static RGPanelControl getInstance() {
        return INSTANCE;
    }

    /** Shows the panel, in place of a panel shown with the same id. */
    public void showPanel(Panel panel) {
        panels.put(panel.getPanelId(), panel);
    }

    public void hideView(int panelId) {
        panels.remove(panelId);
    }

    public boolean hasShowingPanel() {
        return !panels.isEmpty();
    }

    public boolean isPanelShowing(int panelId) {
        return panels.containsKey(panelId);
    }

    public void handleEvent(int event, Bundle data) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e("RGPanelControl", "handleEvent: " + event + ", " + data);
        }
        for (Panel panel : panels.values()) {
            panel.onPanelEvent(event, data);
        }
    }
}
