package com.baidu.navisdk.pronavi.data;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.routeguide.model.RGViaPointEtaModel;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.FormatUtil;

/** The ETA bar's texts for the closest via point: its title, remaining distance and time, and traffic lights. */
public final class RGViaPointShowData {
    public final String arriveTitle;
    public final String remainDistS;
    public final String remainTimeS;
    public final int viaCount;
    private final boolean valid;

    public RGViaPointShowData(RGViaPointEtaModel model) {
        // Valid only with a non-null model that reports itself valid; otherwise the distance and
        // time texts stay null.
        valid = model != null && model.isValid();
        // The title is set whether or not the model is valid.
        arriveTitle = DimenUtil.getString(R.string.nsdk_rg_eta_via_title);
        remainDistS = valid ? FormatUtil.formatDistance(model.remainDistance) : null;
        remainTimeS = valid ? FormatUtil.formatTime(model.remainTime) : null;
        // Taken even from an invalid model; only a null model gives 0.
        viaCount = model == null ? 0 : model.trafficLightsCount;
    }

    /** Whether the via point's remaining distance and time are known. */
    public boolean isValid() {
        return valid;
    }
}
