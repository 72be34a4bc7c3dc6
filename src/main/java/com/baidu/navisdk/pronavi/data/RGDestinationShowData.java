package com.baidu.navisdk.pronavi.data;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.routeguide.model.RGDestinationEtaModel;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.FormatUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The ETA bar's texts for the destination: remaining distance and time, the clock time of arrival (now plus the
 * remaining time) and the traffic lights left; the texts are "--" while the remaining totals are not known.
 */
public final class RGDestinationShowData {
    public final String remainDistS;
    public final String remainTimeS;
    public final String arriveTimeS;
    public final int trafficLight;

    public RGDestinationShowData(RGDestinationEtaModel model, long nowMillis) {
        boolean valid = model != null && model.isValid();
        remainDistS = valid ? FormatUtil.formatDistance(model.remainDistance) : "--";
        remainTimeS = valid ? FormatUtil.formatTime(model.remainTime) : "--";
        // remainTime is in seconds. With 600 left at 14:05, arrival reads 14:15, formatted as
        // 24-hour HH:mm.
        arriveTimeS = valid ? DimenUtil.getString(R.string.nsdk_rg_eta_arrive_time,
                new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(nowMillis + model.remainTime * 1000L)))
                : "--";
        // The traffic light count is read even when the model is invalid; it is 0 only when there
        // is no model.
        trafficLight = model == null ? 0 : model.trafficLightsCount;
    }
}
