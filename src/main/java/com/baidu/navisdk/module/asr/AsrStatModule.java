package com.baidu.navisdk.module.asr;

import android.os.Bundle;

import com.baidu.navisdk.util.statistic.userop.UserOpStatistic;

/** Statistics of the voice assistant: records an event (e.g. "voiceRobotClick.close") with its values. */
public final class AsrStatModule {
    private AsrStatModule() {
    }

    public static void dispatch(String event, Bundle params) {
        // The values go as the Bundle's toString text; a null Bundle passes null.
        UserOpStatistic.getInstance().addEvent(event, params == null ? null : params.toString());
    }
}
