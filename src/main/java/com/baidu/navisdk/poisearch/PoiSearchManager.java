package com.baidu.navisdk.poisearch;

import android.os.Bundle;
import android.os.Handler;

import com.baidu.navisdk.jni.nativecontrol.DefaultJniNavControl;
import com.baidu.navisdk.jni.nativeif.JNISearchInterface;
import com.baidu.navisdk.model.modelfactory.ModelFactory;
import com.baidu.navisdk.model.modelfactory.PoiSearchModel;
import com.baidu.navisdk.util.worker.lite.BNWorkerCenter;
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

/** Place searches through the engine's search; each answers its handler with a message once done. */
public final class PoiSearchManager {
    /** The message of a reverse geocoding: arg1 0 when the place was found (PoiSearchModel holds it). */
    public static final int MSG_REVERSE_GEOCODE = 1003;

    private PoiSearchManager() {
    }

    /** Looks up the place at point (net mode 0 offline, 1 online, within timeoutMs) off the calling thread. */
    public static void reverseGeocode(final GeoPoint point, final int netMode, final int timeoutMs, final Handler handler) {
        // Runs on a worker thread, so the model is not yet set when this method returns; the
        // handler's message is the signal.
        BNWorkerCenter.submit(new BNWorkerRunnable("PoiSearchManager-reverseGeocode") {
            @Override
            public void run() {
                Bundle input = new Bundle();
                // x carries the longitude and y the latitude, both as E6 integers.
                input.putInt("x", point.getLongitudeE6());
                input.putInt("y", point.getLatitudeE6());
                input.putInt("net_mode", netMode);
                input.putInt("timeout", timeoutMs);
                Bundle poi = new Bundle();
                JNISearchInterface search = DefaultJniNavControl.sInstance.getSearchInterface();
                // A missing search interface counts as failure (-1), and the handler still gets
                // its message.
                int ret = search == null ? -1 : search.getNearestPoiByPoint(input, poi);
                // The model is written before the message goes out, so the handler can read the
                // result from it.
                if (ret == 0) {
                    ((PoiSearchModel) ModelFactory.getInstance().getModel("PoiSearchModel"))
                            .setPoiResult(new PoiSearchModel.PoiResult(poi.getString("name"), poi.getString("address")));
                }
                if (handler != null) {
                    // Any nonzero engine return is reported as -1; arg2 is always 0.
                    handler.obtainMessage(MSG_REVERSE_GEOCODE, ret == 0 ? 0 : -1, 0).sendToTarget();
                }
            }
        });
    }
}
