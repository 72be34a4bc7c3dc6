/*
 * Returns dimension resource ids, not pixel values, for the landscape guide panel, so callers must
 * resolve them. Large or wide variants are chosen from CarModeUtil's layout flags at each call.
 */
package com.baidu.navisdk.pronavi.util;

import com.baidu.navisdk.embed.R;

public final class PanelDimens {
    public static final PanelDimens INSTANCE = new PanelDimens();

    public final int getIconSize() {
        return R.dimen.navi_dimens_96dp;
    }

    public final int getPanelWidth() {
        // Width and shadow width both follow isLargeLayout, while padding follows isWideLayout, so
        // these can differ in size class.
        return CarModeUtil.INSTANCE.isLargeLayout() ? R.dimen.nsdk_rg_guide_panel_icar_land_view_width_large : R.dimen.nsdk_rg_guide_panel_icar_land_view_width;
    }

    public final int getPanelShadowWidth() {
        return CarModeUtil.INSTANCE.isLargeLayout() ? R.dimen.nsdk_rg_guide_panel_icar_land_view_width_shadow_large : R.dimen.nsdk_rg_guide_panel_icar_land_view_width_shadow;
    }

    public final int getPanelPaddingWidth() {
        return CarModeUtil.INSTANCE.isWideLayout() ? R.dimen.navi_dimens_102dp : R.dimen.navi_dimens_98dp;
    }

    /** The landscape map beside the guidance sits under the guide panel, as wide as it. */
    public final int getLandMultiMapWidthDimenId() {
        return getPanelWidth();
    }
}
