/*
 * Tracks entering and leaving a smart highway section and keeps the highway details in an
 * RGHighwayM model that is resolved lazily from the context. handleRouteGuideMsg listens for
 * message 4537. When arg1 is 1, it fills a Bundle from BNRoutePlaner, turns it into HighwayInfo
 * (or uses debug data when DebugGate.debugHighway is set), stores it and sets the status to ENTER.
 * Any other arg1 clears the info and sets EXIT. In both cases the info is written before the
 * status, so the model already holds the matching info when the status changes.
 */
package com.baidu.navisdk.pronavi.logic.service.highway.roadname;

import android.os.Bundle;
import android.os.Message;

import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.pronavi.data.HighwayInfo;
import com.baidu.navisdk.pronavi.data.model.RGHighwayM;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;
import com.baidu.navisdk.ui.routeguide.utils.DebugGate;
import com.baidu.navisdk.util.common.LogUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 文件描述：处理高速路名信息回调
 */
public final class RGHighRoadNameService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> {

    /**
     * Holds the deferred model lookup; the first getValue runs the lambda set in the constructor,
     * and later calls return the same result.
     */
    @NotNull
    public final Lazy highwayMLazy;

    /**
     * Despite the name, this returns the lazily resolved highway model; the first call fetches it
     * from the context given at construction.
     */
    private final RGHighwayM listenerRGSubStatus() {
        return (RGHighwayM) highwayMLazy.getValue();
    }

    public RGHighRoadNameService(@NotNull C context) {
        super(context);
        // The model lookup is deferred until first use, not run during construction; every caller
        // below null-checks the result.
        highwayMLazy = LazyKt.lazy(() -> context.getModel(RGHighwayM.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void handleRouteGuideMsg(@NotNull final Message msg) {
        super.handleRouteGuideMsg(msg);
        if (msg.what == 4537) {
            if (LogUtil.PRO_NAV.isLoggable()) {
                LogUtil.PRO_NAV.e(tag, "MSG_NAVI_TYPE_SMART_HIGHWAY->arg1: " + msg.arg1 + ", arg2:" + msg.arg2 + "DebugGate.debugHighway = "
                    + DebugGate.debugHighway);
            }
            if (msg.arg1 == 1) {
                Bundle bundle = new Bundle();
                // The returned flag is only logged; HighwayInfo is built from the bundle whether
                // or not filling succeeded.
                boolean ret = BNRoutePlaner.getInstance().fillHighwayInfo(bundle);
                if (LogUtil.PRO_NAV.isLoggable()) {
                    LogUtil.PRO_NAV.e(tag, "MSG_NAVI_TYPE_SMART_HIGHWAY->ret:" + ret + ",bundle:" + bundle);
                }
                HighwayInfo highwayInfo = HighwayInfo.Companion.fromBundle(bundle);
                // When the debug gate is on, generated data replaces the real route-planner info.
                if (DebugGate.debugHighway) {
                    highwayInfo = HighwayInfo.Companion.createDebugData();
                }
                RGHighwayM highwayM = listenerRGSubStatus();
                if (highwayM != null) {
                    highwayM.setHighwayInfo(highwayInfo);
                }
                // The lazy holder returns the same instance again, so this second lookup gives the
                // model already checked above.
                highwayM = listenerRGSubStatus();
                if (highwayM != null) {
                    highwayM.updateStatus(RGHighwayM.Status.ENTER);
                }
            } else {
                // Every arg1 other than 1, for example 0 or 2, is handled as an exit.
                RGHighwayM highwayM = listenerRGSubStatus();
                if (highwayM != null) {
                    highwayM.setHighwayInfo((HighwayInfo) null);
                }
                highwayM = listenerRGSubStatus();
                if (highwayM != null) {
                    highwayM.updateStatus(RGHighwayM.Status.EXIT);
                }
            }
        }
    }

    @Override
    @NotNull
    public String getFuncName() {
        return "RGHighRoadNameService";
    }

    @Override
    @Nullable
    public int[] careRouteGuideMsgId() {
        // Only message 4537 is declared, which matches the single id checked in
        // handleRouteGuideMsg.
        return new int[]{4537};
    }
}
