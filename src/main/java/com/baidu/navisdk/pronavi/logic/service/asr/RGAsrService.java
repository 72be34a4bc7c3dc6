/*
 * Runs voice-assistant logic during navigation. On creation it posts a wake-up recommendation
 * request, and the asynchronous response handler stores the parsed results in the ASR model; any
 * later change of the virtual-human voice packet triggers a fresh request. It also watches the
 * model's voice event: a REJECT schedules a delayed runnable that turns the event into RELISTEN,
 * and any other event cancels it. Callers drive the service through execute with numeric API ids.
 * The listeners and the first request exist only after onCreate has run.
 */
package com.baidu.navisdk.pronavi.logic.service.asr;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.asr.AsrManager;
import com.baidu.navisdk.asr.i.BNAsrUIEventListener;
import com.baidu.navisdk.comapi.tts.TTSVirtualHumanControl;
import com.baidu.navisdk.framework.FrameworkEventHelper;
import com.baidu.navisdk.framework.InitListenerRegistry;
import com.baidu.navisdk.framework.lifecycle.ListenerMutableLiveData;
import com.baidu.navisdk.model.asr.BNAsrRecommendModel;
import com.baidu.navisdk.model.asr.BNAsrResult;
import com.baidu.navisdk.model.datastruct.LocData;
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean.AsrRecommendResultBean;
import com.baidu.navisdk.pronavi.data.model.RGAsrM;
import com.baidu.navisdk.pronavi.data.model.VirtualHumanModel;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.RGVoiceEvent;
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.VoiceEventType;
import com.baidu.navisdk.util.common.DeviceInfo;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.http.HttpUrlManager;
import com.baidu.navisdk.util.http.center.BasicNameValuePair;
import com.baidu.navisdk.util.http.center.HttpCenter;
import com.baidu.navisdk.util.http.center.HttpParamsUtil;
import com.baidu.navisdk.util.http.center.IBNHttpResponseHandler;
import com.baidu.navisdk.util.logic.BackupLocationProvider;
import com.baidu.navisdk.util.logic.LocationProvider;
import com.baidu.navisdk.util.worker.lite.BNWorkerCenter;
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class RGAsrService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> {

    /**
     * Listener with no overridden methods, registered with the ASR manager when API id 1 runs.
     */
    private final BNAsrUIEventListener listener = new BNAsrUIEventListener() {
    };


    /**
     * Source of the voice packet whose changes re-trigger the recommendation request.
     */
    private final VirtualHumanModel humanModel;
    /**
     * Holds the wake-up recommendations, the latest ASR result and the voice event that this
     * service reads and writes.
     */
    private final RGAsrM asrModel;

    // Switches a still pending REJECT event back to RELISTEN once the timeout has passed.
    private final BNWorkerRunnable rejectRunnable = new BNWorkerRunnable("BNWorkerCenter") {
        @Override
        public void run() {
            // The type is checked again because the event may have been replaced after the
            // runnable was scheduled.
            if(asrModel.getVoiceEvent().getValue()!=null && asrModel.getVoiceEvent().getValue().getType() == VoiceEventType.REJECT){
                // Setting RELISTEN fires the change listener from onCreate, which cancels this
                // runnable because the new type is not REJECT.
                asrModel.getVoiceEvent().setValue(new RGVoiceEvent(VoiceEventType.RELISTEN));
            }
        }
    };

    public RGAsrService(@NotNull C context) {
        super(context);
        asrModel = context.getModel(RGAsrM.class);
        humanModel = context.getModel(VirtualHumanModel.class);
    }


    /**
     * The packet contents are ignored; any change simply triggers a new request.
     */
    private void onRecommendChanged(VirtualHumanModel.VoicePacket packet) {
        requestWakeUpRecommend();
    }

    /**
     * Single holder of the reject timeout; its private constructor leaves this as the only
     * instance.
     */
    public static final Companion companion = new Companion();

    @Override
    public void onCreate() {
        super.onCreate();

        // First fetch at startup; every later fetch comes from voice-packet changes through the
        // source added below.
        requestWakeUpRecommend();

        asrModel.getWakeUpRecommend().addSource(humanModel.getVoicePacket(), packet -> RGAsrService.this.onRecommendChanged(packet));

        asrModel.getVoiceEvent().addListener(new ListenerMutableLiveData.ChangeListener<RGVoiceEvent>() {
            @Override
            public void onChanged(@Nullable RGVoiceEvent data) {
                if(data !=null && data.getType()==VoiceEventType.REJECT){
                    // Example: a REJECT at time 0 followed by no other event becomes RELISTEN
                    // after 3000; any event arriving earlier cancels the pending switch.
                    BNWorkerCenter.runDelayed(rejectRunnable,companion.getWakeUpTimeout());
                }else{
                    BNWorkerCenter.cancel(rejectRunnable);
                }
            }
        });
    }


    @Nullable
    @Override
    public ApiResult execute(@NotNull Api api) {
        // Id 1 registers the listener and sends framework event 15 with 16, id 2 does nothing, id
        // 3 stores the result; other ids are ignored, and every call returns null.
        switch (api.getId()){
            case 1:
                AsrManager.getInstance().setUIEventListener(listener);
                FrameworkEventHelper.getInstance().sendEvent(Integer.valueOf(15), 16);
                break;
            case 2:
                break;
            case 3:
                // A parameter that is not a BNAsrResult makes this cast throw, while null passes
                // through and is stored as the value.
                BNAsrResult asrParam = (BNAsrResult) api.getParam("paramA");
                asrModel.getAsrResultRecommend().setValue(asrParam);
                break;
                default:
        }
        return null;
    }

    @NotNull
    @Override
    public String getFuncName() {
        return "RGAsrService";
    }


    private void requestWakeUpRecommend() {
        String recommendPanel = HttpUrlManager.getInstance().getUrl("xdRecommendPanel");
        // Each request gets its own handler instance, which writes any parsed result into the
        // shared model.
        HttpCenter.getInstance().post(recommendPanel, getPostParams(), new mRGDVerifyListener(), null);
    }

    private class mRGDVerifyListener implements IBNHttpResponseHandler {
        @Override
        public void onFailure(int respCode, String string, Throwable throwable) {
            // Failures are only logged, so the previously stored recommendations stay in place.
            if (LogUtil2.PRO_NAV.isOpen())

                LogUtil2.PRO_NAV.e(getFuncName(), "onFailure, string = " + string + " cose = " + respCode);
        }

        @Override
        public void onSuccess(int statusCode, @NotNull String string) {
            if (LogUtil2.PRO_NAV.isOpen()) LogUtil2.PRO_NAV.e(getFuncName(), "onSuccess, string = " + string);
            AsrRecommendResultBean resultBean = AsrRecommendResultBean.parse(string);
            // When parsing returns null, the model keeps its old value.
            if(resultBean != null){
                // The results are copied into a new list before being stored in the model.
                asrModel.getWakeUpRecommend().setValue(new ArrayList<BNAsrRecommendModel>(resultBean.results));
            }
        }


    }

    /**
     * Collects the parameters as name-value pairs, then converts them into the map that the HTTP
     * post expects.
     */
    private HashMap<String, String> getPostParams() {
        List postParams = new ArrayList();
        try {

            // Encoding failures jump to the catch below, so any pairs added after the failing one
            // are skipped and the request is sent with a partial set; UTF-8 is always available in
            // Java, so this does not happen in practice.
            postParams.add(new BasicNameValuePair("cuid", URLEncoder.encode(DeviceInfo.getCuid(), "utf-8")));
            // Current time in epoch milliseconds.
            postParams.add(new BasicNameValuePair("tm", new Date().getTime() + ""));
            postParams.add(new BasicNameValuePair("os", "Android"));
            postParams.add(new BasicNameValuePair("sv", URLEncoder.encode(DeviceInfo.getVersionName(), "utf-8")));
            LocData locData = LocationProvider.getInstance().getCurLocation();
            // Falls back to the backup provider when the primary location is missing or invalid;
            // the backup result is used without a validity check.
            if (locData == null || !locData.isValid()) {
                locData = BackupLocationProvider.getInstance().getCurLocation();
            }
            GeoPoint loc = locData != null ? locData.getGeoPoint() : null;
            // Longitude first, then latitude, both as E6 integers, for example 116.4 becomes
            // 116400000; "0,0" when neither provider has a location.
            postParams.add(new BasicNameValuePair("loc", loc == null ? "0,0" : loc.getLongitudeE6() + "," + loc.getLatitudeE6()));
            // The same current city id is sent under two keys.
            postParams.add(new BasicNameValuePair("city_id", InitListenerRegistry.getCurrentCityId() + ""));
            postParams.add(new BasicNameValuePair("map_cityid", InitListenerRegistry.getCurrentCityId() + ""));
            postParams.add(new BasicNameValuePair("device", URLEncoder.encode(DeviceInfo.deviceName, "utf-8")));
            postParams.add(new BasicNameValuePair("phone_brand", URLEncoder.encode(DeviceInfo.getPhoneBrand(), "utf-8")));
            postParams.add(new BasicNameValuePair("pgtype", "NaviPage"));
            postParams.add(new BasicNameValuePair("qt", "wakeup"));
            postParams.add(new BasicNameValuePair("j_mode", TTSVirtualHumanControl.Companion.getInstance().isTTSVirtualHuman() ? "1": "0"));
            postParams.add(new BasicNameValuePair("duplex_mode", AsrManager.getInstance().isDuplex() ? "1" : "0"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        HashMap params = HttpParamsUtil.convertToMap(postParams);

        return params;
    }




    public static final class Companion {
        /**
         * Passed as the runDelayed delay whenever a REJECT event arrives.
         */
        public static final int WAKEUP_TIMEOUT = 3000;
        public final int getWakeUpTimeout() {
            return WAKEUP_TIMEOUT;
        }


        private Companion() {

        }
    }
}
