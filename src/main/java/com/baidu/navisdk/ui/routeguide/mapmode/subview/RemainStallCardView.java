package com.baidu.navisdk.ui.routeguide.mapmode.subview;

import com.baidu.navisdk.ui.routeguide.control.RGPanelControl;
import com.baidu.navisdk.ui.routeguide.model.RGRemainStallModel;

/** The card of the destination car park's free spaces, shown as guidance panel 1012. */
public final class RemainStallCardView implements RGPanelControl.Panel {
    /**
     * The id this card is known by among the guidance panels; getPanelId returns it.
     */
    public static final int PANEL_ID = 1012;
    private RGRemainStallModel remainStallModel;

    /**
     * Keeps the model it is given; null leaves the card with no data.
     */
    public void setRemainStallModel(RGRemainStallModel model) {
        remainStallModel = model;
    }

    public RGRemainStallModel getRemainStallModel() {
        return remainStallModel;
    }

    @Override
    public int getPanelId() {
        return PANEL_ID;
    }
}
