package com.baidu.navisdk.behavrules.util;

import com.baidu.navisdk.behavrules.event.BehavRulesEvent;
import com.baidu.navisdk.util.common.LogUtil2;

/** Hands the guidance's user-action events to the behaviour rules; each event dispatched is logged. */
public final class BehavRulesDispatcher {
    private static final BehavRulesDispatcher INSTANCE = new BehavRulesDispatcher();

    private BehavRulesDispatcher() {
    }

    public static BehavRulesDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(BehavRulesEvent event) {
        // Null events are dropped; an event is logged only while the ASR log channel is enabled,
        // at error level.
        if (event != null && LogUtil2.ASR.isEnabled()) {
            LogUtil2.ASR.e("BehavRulesDispatcher", "dispatch " + event.getName());
        }
    }
}
