package com.baidu.navisdk.ugc.https;

import androidx.annotation.NonNull;

import com.baidu.navisdk.ugc.report.ui.innavi.UgcInfoReportCallback;
import com.baidu.navisdk.util.common.LogUtil2;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends a road report to the report server as a multipart POST: its fields, and its pictures as files. The server
 * answers {"errno":0,"data":{...}} when it takes the report. The callback runs on the HTTP client's thread.
 */
public final class UgcReportUploader {
    /** The report server's address; the system property navsdk.ugcReportUrl, when set, replaces it. */
    public static final String DEFAULT_URL = "https://ugc.navsdk.example/report/upload";

    /**
     * One client is shared by all uploads, so they reuse its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private UgcReportUploader() {
    }

    public static String getUrl() {
        // The property is read on every call, so setting it takes effect on the next upload.
        return System.getProperty("navsdk.ugcReportUrl", DEFAULT_URL);
    }

    /**
     * @param inNavi           whether the report is made during navigation
     * @param needSupplyDetail whether the server is to say what details it wants added to the report
     * @param reportFrom       where the report was made (1 the main panel, 2 the dynamic page)
     */
    public static void upload(Map<String, String> params, Map<String, File> pictures, boolean inNavi,
            boolean needSupplyDetail, int reportFrom, final UgcInfoReportCallback callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.entrySet()) {
            // OkHttp does not accept a null value, so a null field is sent as an empty string.
            body.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        // These are added after params. If params already holds one of these names, both parts are
        // sent.
        body.addFormDataPart("in_navi", inNavi ? "1" : "0");
        body.addFormDataPart("need_supply_detail", needSupplyDetail ? "1" : "0");
        body.addFormDataPart("report_from", String.valueOf(reportFrom));
        if (pictures != null) {
            for (Map.Entry<String, File> e : pictures.entrySet()) {
                // A missing picture, or a path that is not a regular file, is skipped; the report
                // is still sent without it.
                if (e.getValue() != null && e.getValue().isFile()) {
                    // Every picture is sent with the type image/png, whatever the file holds.
                    body.addFormDataPart(e.getKey(), e.getValue().getName(),
                            RequestBody.create(e.getValue(), MediaType.get("image/png")));
                }
            }
        }
        Request request = new Request.Builder().url(getUrl()).post(body.build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // The IOException message may be null, so callbacks must accept a null reason.
                callback.onUgcInfoReportUpLoadFail(e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // Try-with-resources closes the body on every path, which releases the connection.
                try (ResponseBody responseBody = response.body()) {
                    String text = responseBody == null ? "" : responseBody.string();
                    if (LogUtil2.UGC.isOpen()) {
                        LogUtil2.UGC.e("UgcReportUploader", "answer " + response.code() + ": " + text);
                    }
                    // A non-2xx answer is not parsed and fails with "http <code>". A body that is
                    // not JSON throws and is caught below.
                    JSONObject json = response.isSuccessful() ? new JSONObject(text) : null;
                    // A missing errno counts as -1, so it fails. A success may carry a null data
                    // when the key is absent.
                    if (json != null && json.optInt("errno", -1) == 0) {
                        callback.onUgcInfoReportUpLoadSuccess(json.optJSONObject("data"));
                    } else {
                        callback.onUgcInfoReportUpLoadFail(json == null ? "http " + response.code() : json.optString("errmsg"));
                    }
                } catch (Exception e) {
                    // This also catches exceptions thrown by the success callback above, which
                    // then gets a failure call too.
                    callback.onUgcInfoReportUpLoadFail(e.getMessage());
                }
            }
        });
    }
}
