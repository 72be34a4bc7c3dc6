/*
 * A mutable guide-panel model that adds a panel show type and an exit progress value to the fields
 * inherited from the default panel model.
 */
package com.baidu.navisdk.pronavi.data.vm.routeguide.classic;

import org.jetbrains.annotations.NotNull;

public final class RG3DGuidePanelShowModel extends RGDefaultGuidePanelShowModel {
    /**
     * The base reset() is not overridden here, so this and exitProgress keep their values across a
     * reset.
     */
    public int panelShowType;
    public float exitProgress;

    public final void setPanelShowType(int i) {
        this.panelShowType = i;
    }

    public final int getPanelShowType() {
        return this.panelShowType;
    }

    public final void setExitProgress(float f) {
        this.exitProgress = f;
    }

    public final float getExitProgress() {
        return this.exitProgress;
    }

    @Override // com.baidu.navisdk.pronavi.data.vm.routeguide.classic.RGDefaultGuidePanelShowModel
    @NotNull
    public String toString() {
        // Prints this class's two fields first, then the base class's own summary string.
        return "RG3DGuidePanelShowModel(panelShowType=" + this.panelShowType + ", exitProgress=" + this.exitProgress + ") " + super.toString();
    }
}
