/*
 * Sends a voice request through the native IDSS channel and routes the decoded reply to a POI
 * display, a route search or spoken feedback. requestAsr builds a JSON payload and URL-encodes it
 * into a bundle. The payload holds map bounds, route nodes (current location, nearby POIs,
 * destination), the request's server upload and the city id. requestAsr then registers a
 * per-request callback on channel 1 and sends. The callback passes success and failure to worker
 * tasks, and each task first unregisters the channel-1 callback. On success, handleSuccess parses
 * with AsrResponseParser and dispatches on the result type, but only while the ASR manager is
 * woken up or active.
 */
package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.asrserver;

import android.os.Bundle;

import com.baidu.navisdk.asr.AsrManager;
import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.framework.AppContextHolder;
import com.baidu.navisdk.framework.InitListenerRegistry;
import com.baidu.navisdk.jni.nativeif.JNIIdssControl;
import com.baidu.navisdk.jni.nativeif.JNIIdssInterface;
import com.baidu.navisdk.model.asr.AsrRequest;
import com.baidu.navisdk.model.datastruct.LocData;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.model.modelfactory.ModelFactory;
import com.baidu.navisdk.model.modelfactory.RoutePlanModel;
import com.baidu.navisdk.module.nearbysearch.model.NearbyPoi;
import com.baidu.navisdk.module.nearbysearch.model.NearbySearchModel;
import com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.asrserver.model.AsrResult;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.util.common.CoordinateConverter;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.logic.BackupLocationProvider;
import com.baidu.navisdk.util.logic.LocationProvider;
import com.baidu.navisdk.util.worker.lite.BNWorkerCenter;
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.NonNull;

/**
 * ASR service
 * 语音请求服务，负责发起请求并分发到不同的业务逻辑处理
 */
public class AsrServer {

    /**
     * The parser keeps no fields, so one instance serves every response.
     */
    private final AsrResponseParser responseParser = new AsrResponseParser();

    /**
     * 通过IDSS发送语音识别请求，并注册回调，当有请求成功或失败时，回调注册结果并进入到相关的后续业务逻辑
     */
    public void requestAsr(AsrRequest asrReq) {
        final String uploadStr = buildRequestJson(asrReq);
        if (LogUtil2.ASR.isOpen()) {
            LogUtil2.ASR.e("JAsrServer", "request(), uploadStr = " + uploadStr);
        }
        Bundle bundle = new Bundle();
        try {
            // If encoding throws, the bundle has no payload but the request is still sent below.
            bundle.putString("payload", URLEncoder.encode(uploadStr, "utf-8"));
            bundle.putString("data_monitor_sub_key", "YOUR_DATA_MONITOR_SUB_KEY");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The callback is registered before the request so a reply has a receiver. It captures
        // asrReq so the listener and serverUpload reach the handlers.
        JNIIdssControl.getInstance().registerCallback(1, new AsrResponseCallback(this, asrReq));
        JNIIdssControl.getInstance().request(1, 0, bundle);
    }

    private void handleSuccess(byte[] data, AsrRequest asrReq) {
        AsrResult model = responseParser.parseResponse(data);
        if (LogUtil2.ASR.isOpen()) {
            LogUtil2.ASR.e("JAsrServer", "sucessAction(), model = " + model);
        }

        // When neither woken up nor active, the reply is dropped without notifying the request's
        // listener.
        if (!AsrManager.getInstance().isWakeup() && !AsrManager.getInstance().isActive()) {
            if (LogUtil2.ASR.isOpen()) {
                LogUtil2.ASR.e("JAsrServer", "sucessAction(), asr no wakeup , return");
            }
            return;
        }
        // parseResponse never returns null, but model.response stays null if protobuf parsing
        // failed, which is reported as a failed request.
        if (model.response == null || model.response.getErrorNo() != 0) {
            TipTool.onCreateDebugToast(AppContextHolder.getInstance().getContext(), "服务返回失败");
            AsrManager.getInstance().onRequestFailed(asrReq.listener);
            return;
        }

        // Type 0 shows POIs, type 1 starts a route search and type 2 only speaks. Any other value,
        // including a type the parser never assigned, does nothing.
        switch (model.type) {
            case 0:
                // The POI view needs status 0 and at least one POI. Otherwise a debug toast is
                // shown and the result is spoken instead.
                if (model.poiListModel.status == 0 && model.poiListModel.poiList.size() != 0) {
                    AsrShowPoiController showPoiController = new AsrShowPoiController(model.response, model.showPoiInfo, model.poiListModel, model.asrInfo);
                    showPoiController.start();

                } else {
                    TipTool.onCreateDebugToast(AppContextHolder.getInstance().getContext(), "poi数据有问题");
                    AsrSpeakHandler handler = new AsrSpeakHandler(model);
                    handler.speak();
                }
                break;
            case 1:
                // serverUpload doubles as the route-nodes JSON, and its "destination" array
                // supplies the end node.
                AsrRouteCalculator routeCalculator = new AsrRouteCalculator(model, asrReq.serverUpload);
                routeCalculator.calculateRoute();
                break;
            case 2:
                AsrSpeakHandler handler = new AsrSpeakHandler(model);
                handler.speak();
                break;
            default:
                break;
        }

    }

    /**
     * Holds the request so that whichever task runs can reach its listener and serverUpload.
     */
    private class AsrResponseCallback implements JNIIdssInterface.IdssResponseCallback {

        private final AsrServer server;
        private final AsrRequest request;

        public AsrResponseCallback(AsrServer server, AsrRequest request) {
            this.server = server;
            this.request = request;

        }

        @Override
        public void onSuccess(int category, byte[] bytes) {
            if (LogUtil2.ASR.isOpen()) {
                LogUtil2.ASR.e("JAsrServer", "onSuccess(), type = " + category);
            }
            // Parsing and dispatch happen in a task submitted to the worker center, not inside the
            // native callback.
            BNWorkerCenter.submit(new AsrSuccessTask("", bytes));
        }

        @Override
        public void onFail(int category) {
            if (LogUtil2.ASR.isOpen()) {
                LogUtil2.ASR.e("JAsrServer", "onFail(), type = " + category);
            }
            BNWorkerCenter.submit(new AsrFailTask(""));
        }

        private class AsrSuccessTask extends BNWorkerRunnable {

            private final byte[] bytes;

            private AsrSuccessTask(String key, byte[] bytes) {
                super(key);
                this.bytes = bytes;
            }

            @Override
            public void run() {
                // Unregistering comes first, so channel 1 is freed even if handling throws.
                JNIIdssControl.getInstance().unRegisterCallback(1);
                server.handleSuccess(this.bytes, request);
            }
        }

        private class AsrFailTask extends BNWorkerRunnable {

            private AsrFailTask(String key) {
                super(key);
            }

            @Override
            public void run() {
                JNIIdssControl.getInstance().unRegisterCallback(1);
                AsrManager.getInstance().onRequestFailed(request.listener);
            }
        }
    }

    @NonNull
    private String buildRequestJson(AsrRequest asrReq) {
        // Formatted as "(left,top;right,bottom)" from the current map status geo bound.
        String mapBound =
                "("
                        + BNMapController.getInstance().getMapStatus().geoBound.left
                        + ","
                        + BNMapController.getInstance().getMapStatus().geoBound.top
                        + ";"
                        + BNMapController.getInstance().getMapStatus().geoBound.right
                        + ","
                        + BNMapController.getInstance().getMapStatus().geoBound.bottom + ")";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("map_bounds", mapBound);
            jsonObject.put("route_nodes", buildNodesArray());
            jsonObject.put("server_upload", asrReq.serverUpload);
            jsonObject.put("city_id", InitListenerRegistry.getCityId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * The first element is always "我的位置". It carries xy only when a location is known, with the
     * backup provider used when the primary location is missing or invalid. Nearby POIs follow,
     * and the destination comes last.
     */
    public static JSONArray buildNodesArray() {
        JSONArray jsonArray = new JSONArray();
        // 当前位置
        LocData info = LocationProvider.getInstance().getCurLocation();
        if (null == info || !info.isValid()) {
            info = BackupLocationProvider.getInstance().getCurLocation();
        }
        final GeoPoint myPoint = null != info ? info.getGeoPoint() : null;
        try {
            // Read before anything is added, so a failure here returns an empty array. A null node
            // fails only at the destination step, after the earlier entries are in.
            RoutePlanNode endNode =
                    ((RoutePlanModel) ModelFactory.getInstance().getModel("RoutePlanModel")).getEndNode();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", "我的位置");
            if (null != myPoint) {
                String[] xy =
                        toLonLatStrings(myPoint.getLongitudeE6(), myPoint.getLatitudeE6());
                // Writes the second element first, so x 1.5 and y 2.25 give "2.250000,1.500000".
                jsonObject.put("xy", xy[1] + "," + xy[0]);
            }
            jsonArray.put(jsonObject);
            // 周边点
            List<NearbyPoi> poiList = NearbySearchModel.INSTANCE.getPoiList();
            if (poiList != null) {
                for (NearbyPoi poi : poiList) {
                    jsonObject = new JSONObject();
                    jsonObject.put("name", poi.getName());
                    jsonObject.put("uid", poi.getUID());
                    String[] xy =
                            toLonLatStrings(
                                    poi.getGeoPoint().getLongitudeE6(),
                                    poi.getGeoPoint().getLatitudeE6());
                    jsonObject.put("xy", xy[1] + "," + xy[0]);
                    jsonArray.put(jsonObject);
                }
            }
            // 目的地
            jsonObject = new JSONObject();
            jsonObject.put("name", endNode.getName());
            jsonObject.put("uid", endNode.getUID());
            String[] xy =
                    toLonLatStrings(
                            endNode.getGeoPoint().getLongitudeE6(),
                            endNode.getGeoPoint().getLatitudeE6());
            jsonObject.put("xy", xy[1] + "," + xy[0]);
            jsonArray.put(jsonObject);
        } catch (Exception e) {
            // 出错时返回已组装的部分
        }
        return jsonArray;
    }

    /**
     * Converts E6 coordinates through CoordinateConverter and returns {lon, lat} with at least 6
     * decimals. NumberFormat uses Locale.US, so the decimal separator is always a dot.
     */
    public static String[] toLonLatStrings(int lon, int lat) {
        // Raising the minimum fraction digits to 6 also raises the maximum to 6, so values print
        // with exactly six decimals, for example 1.5 as "1.500000".
        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
        formatter.setMinimumFractionDigits(6);
        double lonDouble = 0;
        double latDouble = 0;
        // The E6 integers go through the converter, and the results are read back from its bundle
        // keys "x" and "y".
        Bundle b = CoordinateConverter.convertCoordinate( lon, lat);
        lonDouble = b.getDouble("x");
        latDouble = b.getDouble("y");
        String[] ret = new String[2];
        ret[0] = formatter.format(lonDouble);
        ret[1] = formatter.format(latDouble);
        return ret;
    }


}
