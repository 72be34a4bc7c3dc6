/*
 * Starts a route search from route bytes carried in an ASR result, optionally ending at a
 * destination read from the request's JSON, and reacts once to the outcome. The constructor parses
 * the destination up front. calculateRoute hands the result's routeData to applyRoute. applyRoute
 * registers a message handler, looks up the route-plan function in the guidance logic frame, packs
 * the bytes and flags into the search parameters and starts the search. The handler observes
 * messages 4099 and 4175 and normally unregisters after the first delivery. Only 4099 with arg1 0
 * leads to leaving the dynamic layer state and opening full view.
 */
package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.asrserver;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.entity.pb.FullViewAction;
import com.baidu.navisdk.comapi.base.MsgHandler;
import com.baidu.navisdk.logicframe.LogicFrame;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.model.datastruct.BNRouteSearchParam;
import com.baidu.navisdk.pronavi.logic.func.routeplan.RGRoutePlanFunc;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.asrserver.model.AsrResult;
import com.baidu.navisdk.ui.routeguide.asr.instruction.AsrInstructionChecker;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.worker.loop.LooperMsgHandler;
import com.baidu.navisdk.vi.MsgDispatcher;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 算路逻辑
 */
public class AsrRouteCalculator {

    private final AsrResult asrResult;
    private final RoutePlanNode destinationNode;

    public AsrRouteCalculator(AsrResult result, JSONObject routeNodesJson) {
        this.asrResult = result;
        this.destinationNode = parseDestination(routeNodesJson);
    }

    public void calculateRoute() {
        applyRoute(asrResult.routeData);
    }

    /**
     * Returns before any registration when the instruction checker intercepts.
     */
    public void applyRoute(byte[] data) {
        if (AsrInstructionChecker.shouldIntercept()) {
            return;
        }
        // Registers before the lookups below, so an early return for a missing frame, function or
        // parameter leaves the handler registered until one of its messages arrives.
        MsgDispatcher.registerMsgHandler(routeLoop);
        LogicFrame frame = RouteGuideController.getInstance().getLogicFrame();
        if (frame == null) {
            return;
        }
        RGRoutePlanFunc routePlanFunc =
                (RGRoutePlanFunc) frame.getFunc("RGRoutePlanFunc");
        if (routePlanFunc == null) {
            return;
        }
        BNRouteSearchParam searchParam = routePlanFunc.getSearchParam();
        if (searchParam == null) {
            return;
        }
        // The bytes travel to the search through the extra-data bundle, together with the mode,
        // type and intent flags under these keys.
        Bundle bundle = new Bundle();
        bundle.putInt("pb_data_route_data_mode", 1);
        bundle.putInt("pb_data_type", 4);
        bundle.putByteArray("pb_data", data);
        bundle.putBoolean("isJAsrServer", true);
        bundle.putInt("rp_intent", 1);

        searchParam.setPlanMode(2);
        searchParam.setExtraData(bundle);

        // Writes the shared static search source before the search starts, so it is set whichever
        // branch follows.
        RouteGuideModel.routeSearchSource = 0xF;
        // With a parsed destination, the end node is replaced and the search is called with 0.
        // Otherwise the existing end node is kept and -1 is passed.
        if (null != destinationNode) {
            searchParam.setEndNode(destinationNode);
            routePlanFunc.searchRoute(searchParam, 0);
        } else {
            routePlanFunc.searchRoute(searchParam, -1);
        }
    }

    private final MsgHandler routeLoop = new LooperMsgHandler("JAsrServerCalRoute") {
        @Override
        public void careAbout() {
            observe(new int[]{4099, 4175});
        }

        @Override
        public void onMessage(Message msg) {
            LogUtil2.ASR.e("JAsrServerCalRoute", "PRoute message's what is" + msg.what);
            // Any other message, or 4099 with a non-zero arg1, skips straight to unregistering.
            if (msg.what == 4099 && msg.arg1 == 0) {
                // This return happens before the unregister call at the end, so in this case the
                // handler stays registered.
                if (asrResult == null || asrResult.showRouteInfo == null) {
                    return;
                }
                if ("DynamicLayer".equals(RouteGuideFSM.getInstance().getTopState())) {
                    RouteGuideFSM.getInstance().run("退出动态图层状态");
                }
                FullViewAction action = asrResult.showRouteInfo.getFullView();
                if (null != action
                        && action.getOpen()) {
                    // Duration is multiplied by 1000, so a value of 5 becomes 5000L.
                    RouteGuideController.getInstance().getFullViewHelper().enterFullView(action.getDuration() * 1000L);
                }
            }
            MsgDispatcher.unregisterMsgHandler(this);
        }
    };

    /**
     * Takes the last element of the "destination" array and needs a non-empty name or uid. from is
     * 0 when uid is present and 2 otherwise. For example, [{"name":"A"},{"name":"B"}] yields node
     * B with from 2. Missing keys read as empty strings, and any exception yields null.
     */
    private RoutePlanNode parseDestination(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        try {
            if (jsonObject.has("destination")) {
                JSONArray destJson = jsonObject.optJSONArray("destination");
                if (destJson != null && destJson.length() != 0) {
                    jsonObject = destJson.optJSONObject(destJson.length() - 1);
                    if (jsonObject == null) {
                        return null;
                    }
                    String name = jsonObject.optString("name");
                    String uid = jsonObject.optString("uid");
                    if (TextUtils.isEmpty(name) && TextUtils.isEmpty(uid)) {
                        return null;
                    }
                    int from = TextUtils.isEmpty(uid) ? 2 : 0;
                    RoutePlanNode endNode = new RoutePlanNode();
                    endNode.setName(name);
                    endNode.setUID(uid);
                    endNode.setFrom(from);
                    return endNode;
                }
            }
        } catch (Exception e) {
            //ignore
        }
        return null;
    }



}
