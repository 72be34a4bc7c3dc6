/*
 * Sends the count request on a shared OkHttp client and parses the JSON answer on that client's
 * thread, then posts the count to the main looper through a shared Handler. query may be called
 * from any thread. Failures are only logged, and only when UGC logging is on.
 */
package com.baidu.navisdk.ugc.https;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.baidu.navisdk.util.common.DeviceInfo;
import com.baidu.navisdk.util.common.LogUtil2;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Asks the report server how many road reports this device has made: a GET with the device id, answered
 * {"errno":0,"data":{"count":n}}. The count is told on the main thread; nothing is told when the query fails.
 */
public final class UgcReportedCountQuery {
    /** The server's address; the system property navsdk.ugcReportedCountUrl, when set, replaces it. */
    public static final String DEFAULT_URL = "https://ugc.navsdk.example/report/count";

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onResult(int count);
    }

    private UgcReportedCountQuery() {
    }

    public static void query(final Callback callback) {
        HttpUrl url = HttpUrl.parse(System.getProperty("navsdk.ugcReportedCountUrl", DEFAULT_URL));
        // HttpUrl.parse gives null for a malformed address, such as a bad system property value;
        // the query then ends with no request and no callback.
        if (url == null) {
            return;
        }
        String cuid = DeviceInfo.getCuid();
        // A missing device id is sent as an empty cuid rather than leaving the parameter out.
        Request request = new Request.Builder()
                .url(url.newBuilder().addQueryParameter("cuid", cuid == null ? "" : cuid).build()).build();
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (LogUtil2.UGC.isOpen()) {
                    LogUtil2.UGC.e("UgcReportedCountQuery", "failed: " + e.getMessage());
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    JSONObject json = response.isSuccessful() && body != null ? new JSONObject(body.string()) : null;
                    // An errno other than 0, or a missing errno (read as -1), leaves data null. So
                    // does a data field that is not a JSON object.
                    JSONObject data = json != null && json.optInt("errno", -1) == 0 ? json.optJSONObject("data") : null;
                    if (data != null) {
                        // A data object without count reports 0; for example {"errno":0,"data":{}}
                        // gives 0.
                        final int count = data.optInt("count", 0);
                        MAIN.post(() -> callback.onResult(count));
                    }
                } catch (Exception e) {
                    if (LogUtil2.UGC.isOpen()) {
                        LogUtil2.UGC.e("UgcReportedCountQuery", "bad answer: " + e.getMessage());
                    }
                }
            }
        });
    }
}
