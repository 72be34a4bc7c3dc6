/*
 * Fetches the plate list for a vehicle type from a server and turns it into PlateInfo objects.
 * requestPlates moves the work onto a worker thread, where requestPlatesInner records vehicleType,
 * checks the network and sends an HTTP GET. Both the success and failure responses go to
 * parsePlateResponse, which Base64-decodes the "data" field and reads its JSON. vehicleType is
 * mutable shared state: the request sets it and the parser reads it to pick the array key and type
 * key, so parsing follows the type of the most recent request.
 */
package com.baidu.navisdk.b4nav.func.limit;

import android.text.TextUtils;
import android.util.Base64;

import com.baidu.navisdk.b4nav.framework.repository.DataRepository;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.common.NetworkUtils;
import com.baidu.navisdk.util.http.HttpUrlManager;
import com.baidu.navisdk.util.http.center.BasicNameValuePair;
import com.baidu.navisdk.util.http.center.HttpCallback;
import com.baidu.navisdk.util.http.center.DefaultHttpCenter;
import com.baidu.navisdk.util.http.center.HttpParamsBuilder;
import com.baidu.navisdk.util.http.center.NameValuePair;
import com.baidu.navisdk.util.worker.lite.BNWorkerCenter;
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable;
import com.baidu.navisdk.util.http.center.IBNHttpResponseHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 该 Repository 为数据仓库，用于查询数据，本身无需具备任何存储能力
 */
public class CarPlateRepository extends DataRepository {

    public static class PlateInfo {
        public static PlateInfo create(String plate, int type, int runStatus, int tag) {
            return new PlateInfo(plate, type, runStatus, tag);
        }

        public PlateInfo(String plate, int type, int runStatus, int tag) {
        }
    }

    /**
     * parsePlateResponse passes a null list when the response fails, is empty, cannot be decoded
     * or has no matching array.
     */
    public interface PlateCallback {
        void onResult(boolean success, List<PlateInfo> plates);
    }

    // 日志标签
    private static final String TAG = "LimitRepository";

    // 车辆类型
    public int vehicleType = 0;

    // 请求地址
    private String getPlateCountMethod() {
        // The URL is resolved by the key "getCarPlateCount" on every call.
        return HttpUrlManager.getInstance().getUrl("getCarPlateCount");
    }

    /**
     * Picks the per-plate field that holds the type. For example, 2 gives "motor_default", 3 gives
     * "truck_default", and 0 or any other value gives "car_default".
     */
    private String getDefaultPlateType() {
        switch (vehicleType) {
            case 2:
                return "motor_default";
            case 3:
                return "truck_default";
            default:
                return "car_default";
        }
    }

    /**
     * Uses the same vehicleType mapping to name the array, e.g. 3 reads "trucks".
     */
    private String getPlateArrayKey() {
        switch (vehicleType) {
            case 2:
                return "motors";
            case 3:
                return "trucks";
            default:
                return "cars";
        }
    }

    /**
     * Returns null for empty input or when decoding throws; the decoded bytes become a String with
     * the platform default charset.
     */
    private String decodeBase64(final String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }

        try {
            return new String(Base64.decode(s, Base64.DEFAULT));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sends three query pairs, m=get, maptoken and vehicle_type, with the type written as a
     * decimal string such as "3".
     */
    private List<NameValuePair> buildPlateParams(int type) {
        List<NameValuePair> nvps = new ArrayList<>();
        nvps.add(new BasicNameValuePair("m", "get"));
        nvps.add(new BasicNameValuePair("maptoken", "YOUR_MAP_TOKEN"));
        nvps.add(new BasicNameValuePair("vehicle_type", Integer.toString(type)));
        return nvps;
    }

    // 对外方法
    public void requestPlates(int vehicle) {
        // Runs the request on a BNWorkerCenter worker rather than the caller's thread, and passes
        // a null callback.
        BNWorkerCenter.submit(new BNWorkerRunnable("requestMultiPlate") {

            @Override
            public void run() {
                requestPlatesInner(vehicle, null);
            }
        }, 10001);
    }

    private void requestPlatesInner(int vehicle, final PlateCallback callback) {
        if (LogUtil2.B4NAV.isEnabled()) {
            LogUtil2.B4NAV.e(TAG, "requestMultiPlateInner --> vehicle = " + vehicle);
        }

        // Set before the network check, so even a request that is skipped changes the keys used by
        // later parsing.
        vehicleType = vehicle;
        if (!NetworkUtils.isNetworkAvailable(application)) {
            if (LogUtil2.B4NAV.isEnabled()) {
                LogUtil2.B4NAV.e(TAG, "requestMultiPlateInner --> network is not available");
            }
            // With no network the method returns without calling the callback.
            return;
        }

        HttpCallback httpCallback = new HttpCallback();
        httpCallback.enabled = true;
        DefaultHttpCenter.getInstance().get(getPlateCountMethod(), HttpParamsBuilder.build(buildPlateParams(vehicle)), new IBNHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, String responseString, Throwable error) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e(TAG, "requestMultiPlateInner::onFailure --> "
                            + "statusCode = " + statusCode + ", responseString = " + responseString);
                }
                // success=false makes the parser skip the JSON entirely and leave plates null.
                parsePlateResponse(false, responseString, callback);
            }

            @Override
            public void onSuccess(int statusCode, String responseString) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e(TAG, "requestMultiPlateInner::onSuccess --> "
                            + "statusCode = " + statusCode + ", responseString = " + responseString);
                }
                parsePlateResponse(true, responseString, callback);
            }
        }, httpCallback);
    }

    public void parsePlateResponse(boolean success, String responseString, PlateCallback callback) {
        List<PlateInfo> plates = null;
        if (success && !TextUtils.isEmpty(responseString)) {
            try {
                JSONObject json = new JSONObject(responseString);
                // optString gives an empty string when "data" is missing, so the empty check below
                // covers both absent and blank values.
                String tmpStr = json.optString("data");
                if (!TextUtils.isEmpty(tmpStr)) {
                    String carPlateJsonStr = decodeBase64(tmpStr);
                    if (LogUtil2.B4NAV.isEnabled()) {
                        LogUtil2.B4NAV.e(TAG, "parseJson --> carPlateJsonStr = " + carPlateJsonStr);
                    }
                    if (!TextUtils.isEmpty(carPlateJsonStr)) {
                        // The decoded text is JSON too. With vehicleType 2,
                        // {"motors":[{"plate":"X","motor_default":1,"is_limit":0,"tag":2}]} yields
                        // one PlateInfo("X",1,0,2).
                        json = new JSONObject(carPlateJsonStr);
                        JSONArray array = json.optJSONArray(getPlateArrayKey());
                        // A missing or empty array leaves plates null rather than an empty list.
                        if (array != null && array.length() > 0) {
                            plates = new ArrayList<>();
                            for (int i = 0, size = array.length(); i < size; i++) {
                                json = array.optJSONObject(i);
                                // Entries that are not objects are skipped, and missing fields
                                // default to "" or 0 through optString and optInt.
                                if (json != null) {
                                    plates.add(PlateInfo.create(
                                            json.optString("plate"),
                                            json.optInt(getDefaultPlateType()),
                                            json.optInt("is_limit"),
                                            json.optInt("tag")));
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // The error is only logged, and any plates collected before it stay in the list.
                if (LogUtil2.B4NAV.isEnabled()) {
                    LogUtil2.B4NAV.e(TAG, "parseJson --> e = " + e);
                }
            }
        }
        if (callback != null) {
            // The flag passed on is true in every case, so a caller can only tell that no data
            // came back from a null list.
            callback.onResult(true, plates);
        }
    }
}
