package com.baidu.navisdk.network;

import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.http.HttpUrlManager;
import com.baidu.navisdk.util.http.center.HttpCenter;
import com.baidu.navisdk.util.http.center.IBNHttpResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Asks the server (through the SDK's HTTP centre) whether a name the user gives the voice assistant may be used:
 * errno 0 means it may, another errno that it may not; a failed request or an answer that can't be read is a
 * network error.
 */
public final class NameLegalRequest {
    private static final String TAG = "NameLegalRequest";

    public interface Callback {
        void onNetworkError();

        void onLegal();

        void onIllegal();
    }

    private NameLegalRequest() {
    }

    public static void checkName(String name, Callback callback) {
        HashMap<String, String> params = new HashMap<>();
        // A null name goes as an empty one, so the parameter is always sent.
        params.put("name", name == null ? "" : name);
        HttpCenter.getInstance().get(HttpUrlManager.getInstance().getUrl("checkNameLegal"), params,
                new IBNHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, String response) {
                        int errno;
                        try {
                            // A null answer throws NullPointerException and a missing or
                            // non-integer errno throws JSONException; both count as a network
                            // error. callback must not be null.
                            errno = new JSONObject(response).getInt("errno");
                        } catch (JSONException | NullPointerException e) {
                            LogUtil2.JARVIS.e(TAG, "checkName: unreadable answer " + response);
                            callback.onNetworkError();
                            return;
                        }
                        // Any non-zero errno, even one for a server-side problem, is reported as
                        // illegal, not as a network error.
                        if (errno == 0) {
                            callback.onLegal();
                        } else {
                            callback.onIllegal();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String response, Throwable error) {
                        // The status code is only logged; every failure gives the same network
                        // error.
                        LogUtil2.JARVIS.e(TAG, "checkName: failed " + statusCode);
                        callback.onNetworkError();
                    }
                }, null);
    }
}
