package com.baidu.navisdk.ui.routeguide.ace;

/** The panel's state: shown, expanded, animated, its type and the model it shows (null when none). */
public final class AcePanelState {
    public final boolean show;
    public final boolean expanded;
    public final boolean animate;
    public final int type;
    /**
     * Null when the panel has nothing to show, so check it before reading bid, content, url or
     * voice.
     */
    public final AcePanelModel model;

    /**
     * Every field is final, so a change of panel state means a new AcePanelState.
     */
    public AcePanelState(boolean show, boolean expanded, boolean animate, int type, AcePanelModel model) {
        this.show = show;
        this.expanded = expanded;
        this.animate = animate;
        this.type = type;
        this.model = model;
    }
}
