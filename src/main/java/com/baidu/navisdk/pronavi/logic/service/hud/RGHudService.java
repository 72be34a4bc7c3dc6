/*
 * Bridges route-guidance messages to the HUD model: handleRouteGuideMsg dispatches on the message
 * id, and on arg1/arg2 for some ids, to hide the HUD through RouteGuideHud, to convert highway or
 * simple guidance info into a Bundle, or to request a plain refresh. Every data push ends in
 * updateHudData, which writes a HudData into the model's updateHudM value. Pushes are skipped
 * while the model's show flag, set by setIsShow, is off; the exception is the clearing push
 * setIsShow itself sends. The model and the sub-status listener are created lazily on first use,
 * and simpleGuideInfo accumulates simple-guidance fields across messages.
 */
package com.baidu.navisdk.pronavi.logic.service.hud;

import android.os.Bundle;
import android.os.Message;

import com.baidu.navisdk.comapi.routeplan.v2.BNRoutePlanListenerV2;
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanData;
import com.baidu.navisdk.pronavi.data.model.RGHudM;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;
import com.baidu.navisdk.pronavi.logic.base.RGRouteSubStatusListener;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideConfig;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideHud;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;
import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.text.StringsKt;

/**
 * Desc: 导航 hud service
 */
public final class RGHudService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> {

    /**
     * Resolved from the context on the first getHudM call, so the model lookup happens after
     * construction, not inside the constructor.
     */
    @NotNull
    public final Lazy hudM$delegate;
    /**
     * Holds the last known simple guidance fields. Each simple-info message overwrites only the
     * keys it carries; remain_dist and straight are always written, so road names and icon persist
     * from earlier messages.
     */
    @NotNull
    public final Bundle simpleGuideInfo;
    @NotNull
    public final Lazy rgSubStatusListener$delegate;

    public RGHudService(@NotNull final C context) {
        super(context);
        hudM$delegate = LazyKt.lazy(new Function0<RGHudM>() {
            @Override
            @NotNull
            public final RGHudM invoke() {
                return context.getModel(RGHudM.class);
            }
        });
        simpleGuideInfo = new Bundle();
        // Built once per service instance, so getRGSubStatusListener returns the same object on
        // every call.
        rgSubStatusListener$delegate = LazyKt.lazy(new Function0<SubStatusListener>() {
            @Override
            @NotNull
            public final SubStatusListener invoke() {
                return new SubStatusListener(RGHudService.this);
            }
        });
    }

    /**
     * Sets RouteGuideHud's showing state from the message first. Then, only if the model's show
     * flag is on, it pushes the converted highway info with isUpdate true.
     */
    private final void handleHighwayInfoUpdate(Message message) {
        boolean isShow;
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log(tag, "handleHighwayInfoUpdate: " + getHudM().isShowHud().get());
        }
        Bundle msgData = getMsgData(message);
        // the hud stays visible unless the highway info asks to be hidden
        isShow = msgData != null && msgData.getInt("highway_hide_info", 1) == 1 ? false : true;
        if (isShow) {
            RouteGuideHud.setHudShow(true);
        } else {
            RouteGuideHud.setHudShow(false);
        }
        // The RouteGuideHud state above is changed even when the model flag is off; only the data
        // push is suppressed.
        if (!getHudM().isShowHud().get()) {
            return;
        }
        updateHudData(true, RouteGuideHud.getHudDataProcessor().convertHighwayInfo(msgData));
    }

    private final void handleSimpleInfoUpdate(Message message) {
        // Simple info is suppressed while RouteGuideHud reports showing, a state that
        // handleHighwayInfoUpdate sets to true.
        if (getHudM().isShowHud().get() && !RouteGuideHud.isHudShowing()) {
            Bundle msgData = getMsgData(message);
            updateSimpleInfo(msgData);
            // The whole accumulated simpleGuideInfo is converted, not just this message's bundle,
            // and it is sent with isUpdate false.
            updateHudData(false, RouteGuideHud.getHudDataProcessor().convertSimpleInfo(simpleGuideInfo));
        }
    }

    private final RGHudM getHudM() {
        return (RGHudM) hudM$delegate.getValue();
    }

    private final RGRouteSubStatusListener getRgSubStatusListener() {
        return (RGRouteSubStatusListener) rgSubStatusListener$delegate.getValue();
    }

    @Override
    public void handleRouteGuideMsg(@NotNull Message msg) {
        super.handleRouteGuideMsg(msg);
        int what = msg.what;
        // 4100 feeds simple info. 4116 refreshes for arg1 0 or 1. 4172 hides for arg1 11, for arg1
        // 6 unless RouteGuideConfig is enabled, and for arg1 0 with arg2 1. 4152 and 4153 refresh,
        // 4146 and 4147 carry highway info, and 4148 hides. Other ids do nothing here.
        if (what != 4100) {
            if (what != 4116) {
                if (what != 4172) {
                    if (what != 4152 && what != 4153) {
                        switch (what) {
                            case 4146:
                            case 4147:
                                handleHighwayInfoUpdate(msg);
                                break;
                            case 4148:
                                RouteGuideHud.setHudShow(false);
                                break;
                        }
                    } else {
                        // A refresh is isUpdate true with no bundle, sent only when the show flag
                        // is on.
                        updateHudDataIfNeed(true, null);
                    }
                } else {
                    int arg1 = msg.arg1;
                    if (arg1 != 0) {
                        if (arg1 != 6) {
                            if (arg1 == 11) {
                                RouteGuideHud.setHudShow(false);
                            }
                        } else {
                            RouteGuideConfig instance = RouteGuideConfig.getInstance();
                            if (instance.isEnabled()) {
                                return;
                            }
                            RouteGuideHud.setHudShow(false);
                        }
                    } else if (msg.arg2 == 1) {
                        RouteGuideHud.setHudShow(false);
                    }
                }
            } else {
                int arg1 = msg.arg1;
                if (arg1 == 0 || arg1 == 1) {
                    updateHudDataIfNeed(true, null);
                }
            }
        } else {
            handleSimpleInfoUpdate(msg);
        }
    }

    @Override
    @NotNull
    public int[] careRouteGuideMsgId() {
        // Lists exactly the ids that handleRouteGuideMsg branches on.
        return new int[]{4116, 4100, 4146, 4147, 4148, 4152, 4153, 4172};
    }

    @Override
    @NotNull
    public RGRouteSubStatusListener getRGSubStatusListener() {
        return getRgSubStatusListener();
    }

    @Override
    @NotNull
    public BNRoutePlanListenerV2 getRoutePlanListener() {
        // A new listener object is built on each call. It hides the HUD for route-plan types 2 and
        // 18 whatever the errorCode, and ignores all other types.
        return new BNRoutePlanListenerV2() {
            @Override
            @NotNull
            public String getName() {
                return "RGHudService";
            }

            @Override
            public void onRoutePlan(int type, int errorCode, @Nullable RoutePlanData data, @Nullable Bundle bundle) {
                if (type == 2 || type == 18) {
                    if (LogUtil2.PRO_NAV.isEnabled()) {
                        LogUtil2.PRO_NAV.log(tag, "onRoutePlan " + type + ", " + errorCode + ", " + bundle);
                    }
                    RouteGuideHud.setHudShow(false);
                }
            }
        };
    }

    /**
     * Static bridge so SubStatusListener can reach the private updateHudDataIfNeed; it still
     * honours the show flag.
     */
    public static final void forwardHudData(RGHudService rGHudService, boolean z, Bundle bundle) {
        rGHudService.updateHudDataIfNeed(z, bundle);
    }

    private final void updateHudDataIfNeed(boolean z, Bundle bundle) {
        if (getHudM().isShowHud().get()) {
            updateHudData(z, bundle);
        }
    }

    private final void updateSimpleInfo(Bundle bundle) {
        int resId;
        boolean z = true;
        if (bundle != null) {
            // remain_dist is always overwritten, with 0 if the bundle lacks it.
            simpleGuideInfo.putInt("remain_dist", bundle.getInt("remain_dist"));
            String string = bundle.getString("icon_name", null);
            resId = RouteGuideModel.getInstance().getResId(string);
            // An unknown or missing icon name yields 0, which leaves any earlier resid in place.
            if (resId != 0) {
                simpleGuideInfo.putInt("resid", resId);
            }
            String string2 = bundle.getString("road_name");
            if (string2 != null) {
                // Commas are replaced by spaces, so "A,B" is stored as "A B"; a null road_name
                // keeps the previous value.
                if (StringsKt.contains(string2, ",", false)) {
                    string2 = StringsKt.replace(string2, ",", " ", false);
                }
                simpleGuideInfo.putString("road_name", string2);
            }
            String string3 = bundle.getString("cur_road_name", null);
            if (string3 != null) {
                simpleGuideInfo.putString("cur_road_name", string3);
            }
            String str = "straight";
            // A positive straight value such as 2 stores true; 0, a negative value or a missing
            // key stores false.
            if (bundle.getInt("straight", 0) <= 0) {
                z = false;
            }
            simpleGuideInfo.putBoolean(str, z);
        }
    }

    private final void updateHudData(boolean z, Bundle bundle) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log(tag, "updateHudData: " + z + ", " + bundle + " ");
        }
        // Reuses and mutates the HudData already in the model, creating one only when none is set
        // yet, then writes the same object back through setValue.
        RGHudM.HudData hudData = (RGHudM.HudData) getHudM().getUpdateHudM().getValue();
        if (hudData == null) {
            hudData = new RGHudM.HudData(false, null);
        }
        hudData.isUpdate = z;
        hudData.data = bundle;
        getHudM().getUpdateHudM().setValue(hudData);
    }

    /**
     * Turning the flag off pushes an empty HudData with isUpdate false. Turning it on pushes
     * nothing, so data appears only with the next handled message.
     */
    public final void setIsShow(boolean z) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log(tag, "setIsShow: " + z);
        }
        getHudM().isShowHud().set(z);
        if (!getHudM().isShowHud().get()) {
            updateHudData(false, null);
        }
    }

    @Override
    @NotNull
    public String getFuncName() {
        return "RGHudService";
    }
}
