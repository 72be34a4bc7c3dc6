/*
 * Hides every open dialog by setting a hide-all flag on the shared dialog model when certain
 * route-guidance messages or route-plan results arrive. The dialog model is looked up lazily from
 * the logic context on first use, not at construction. Route-guidance message 4172 is dispatched
 * on its arg1 subtype, and the route-plan listener reacts to plan types 2 and 18. Every path that
 * acts ends in the same call, which writes true to the model's hide-all value.
 */
package com.baidu.navisdk.pronavi.logic.service.dialogs;

import android.os.Bundle;
import android.os.Message;

import com.baidu.navisdk.comapi.routeplan.v2.BNRoutePlanListenerV2;
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanData;
import com.baidu.navisdk.pronavi.data.model.RGDialogsM;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;
import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;

public final class RGDialogsService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> {

    /**
     * The lookup runs inside invoke, so getContext() is first called on the first getValue(),
     * after construction has finished.
     */
    public final Lazy<RGDialogsM> dialogM = LazyKt.lazy(new Function0<RGDialogsM>() {
        @Override
        public RGDialogsM invoke() {
            return getContext().getModel(RGDialogsM.class);
        }
    });

    public RGDialogsService(C context) {
        super(context);
    }

    @Override
    public int[] careRouteGuideMsgId() {
        // Only message 4172 is delivered to handleRouteGuideMsg, so the outer switch has a single
        // real case.
        return new int[]{4172};
    }

    @Override
    public String getFuncName() {
        return "RGDialogService";
    }

    private RGDialogsM getDialogM() {
        return dialogM.getValue();
    }

    private void hideAllDialog() {
        // Writes true only, and no code in this class ever writes false, so any reset of the flag
        // happens outside this service.
        getDialogM().getHideAllDialog().setValue(true);
    }

    @Override
    public void handleRouteGuideMsg(Message msg) {
        super.handleRouteGuideMsg(msg);

        switch (msg.what) {
            case 4172:
                // arg1 selects the dialog control type
                switch (msg.arg1) {
                    case 0:
                        // Subtype 0 hides dialogs only when arg2 is 1. For example, arg1=0 with
                        // arg2=0 changes nothing.
                        if (msg.arg2 == 1) {
                            hideAllDialog();

                        }
                        break;
                    case 6:
                        // Subtype 6 is skipped while RouteGuideModel reports it is showing. The
                        // return leaves the whole handler, not just the switch.
                        if (RouteGuideModel.getInstance().isShowing()) {
                            return;
                        }
                        hideAllDialog();
                        break;
                    case 11:
                        hideAllDialog();
                        break;

                    default:
                        break;
                }
                break;
            default:

        }
    }


    @NotNull
    @Override
    public BNRoutePlanListenerV2 getRoutePlanListener() {
        return new BNRoutePlanListenerV2() {

            @Override
            public void onRoutePlan(int type, int code, RoutePlanData routePlanData, Bundle info) {
                // Only plan types 2 and 18 hide dialogs. The code value and the info bundle are
                // used only in the log line.
                if (type == 2 || type == 18) {

                    if (LogUtil2.PRO_NAV.isEnable()) {
                        String content = "onRoutePlan " + type + ", " + code + ", " + info;
                        LogUtil2.PRO_NAV.log(tag, content);
                    }

                    hideAllDialog();

                }
            }

            @Override
            public String getName() {
                return "RGDialogsService";
            }
        };
    }
}
