package com.baidu.navisdk.pronavi.data.vm.routeguide.classic;

import org.jetbrains.annotations.NotNull;

public final class RGMultiGuidePanelShowModel extends RGDefaultGuidePanelShowModel {
    public int panelShowType;
    public float exitProgress;
    public boolean isMultiGuideShown;

    public final int getPanelShowType() {
        return this.panelShowType;
    }

    public final void setPanelShowType(int i) {
        this.panelShowType = i;
    }

    public final float getExitProgress() {
        return this.exitProgress;
    }

    public final void setExitProgress(float f) {
        this.exitProgress = f;
    }

    public final boolean isMultiGuideShown() {
        return this.isMultiGuideShown;
    }

    public final void setMultiGuideShown(boolean z) {
        this.isMultiGuideShown = z;
    }

    /** The icon on the panel's border (0: none) and whether it turns; the link text under the guide (none when empty). */
    public int borderIconRes;
    public boolean borderAnimated;
    public String linkText;

    public final int getBorderIconRes() {
        return this.borderIconRes;
    }

    public final boolean isBorderAnimated() {
        return this.borderAnimated;
    }

    public final String getLinkText() {
        return this.linkText;
    }

    @Override // com.baidu.navisdk.pronavi.data.vm.routeguide.classic.RGDefaultGuidePanelShowModel
    public void reset() {
        // Restores every base-class field first, including isShowGuidePanel back to true. Only the
        // multi-guide flag, border and link are cleared here, so panelShowType and exitProgress keep their values
        // across a reset.
        super.reset();
        this.isMultiGuideShown = false;
        this.borderIconRes = 0;
        this.borderAnimated = false;
        this.linkText = null;
    }

    @Override // com.baidu.navisdk.pronavi.data.vm.routeguide.classic.RGDefaultGuidePanelShowModel
    @NotNull
    public String toString() {
        // Subclass fields come first, then the base description, e.g.
        // "RGMultiGuidePanelShowModel(panelShowType=0, exitProgress=0.0)
        // RGDefaultGuidePanelShowModel(...)".
        return "RGMultiGuidePanelShowModel(panelShowType=" + this.panelShowType + ", exitProgress=" + this.exitProgress + ") " + super.toString();
    }
}
