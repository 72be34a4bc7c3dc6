/*
 * Presents a list of voice-assistant POIs during route guidance and handles the user's choice
 * among them. The constructor stores the server response, the POI list and its selected index,
 * registers a tap callback on the dynamic-layer singleton and turns the focus string into POI ids
 * and element type codes. start() speaks the response, pushes the list into the dynamic layer and
 * focuses the current POI. A tap on the layer updates currentItem and shows a notification whose
 * button actions go to onClickItem2. Its "toDM" action and the multi-speak TTS path both build
 * their query through buildQueryModel from the current selection and the full list.
 */
package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.asrserver;

import android.text.Html;
import android.text.TextUtils;

import com.baidu.entity.pb.AsrInfo;
import com.baidu.entity.pb.ShowPoiInfo;
import com.baidu.entity.pb.VoiceEngineResponse;
import com.baidu.navisdk.asr.AsrManager;
import com.baidu.navisdk.asr.AsrQueryTask;
import com.baidu.navisdk.asr.AsrResponse;
import com.baidu.navisdk.asr.model.QueryModel;
import com.baidu.navisdk.asr.tts.MultiSpeakTask;
import com.baidu.navisdk.asr.tts.QueryRequest;
import com.baidu.navisdk.asr.tts.TtsTaskListener;
import com.baidu.navisdk.comapi.tts.TTSPlayerControl;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.model.datastruct.BNMapGData;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.asrserver.model.PoiItem;
import com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.asrserver.model.PoiListModel;
import com.baidu.navisdk.ui.routeguide.control.RGPanelControl;
import com.baidu.navisdk.ui.routeguide.control.RGYawControl;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGNotificationView;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.CollectionUtil;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.common.StringUtil;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.annotation.NonNull;

public class AsrShowPoiController {
    public final List<PoiItem> poiList;
    public final VoiceEngineResponse engineResponse;
    public ShowPoiInfo poiInfo;
    public PoiItem currentItem;
    /**
     * Shared singleton; the constructor registers this instance's tap callback on it, and the
     * multi-speak end handler releases it.
     */
    public DynamicLayerController speechSender = DynamicLayerController.getInstance();
    /**
     * Filled only by a numeric focus token, then widened to long[] when the layer is entered.
     */
    public List<Integer> selectedIds = new ArrayList<>();
    /**
     * Filled only by named focus tokens; passed as int[] to enterDynamicLayer.
     */
    public List<Integer> typeCodes = new ArrayList<>();
    /**
     * Position of currentItem in poiList, reported by every statistics call.
     */
    public int currentIndex;
    public final AsrInfo asrInfo;
    /**
     * Makes sure the "toDM" action sends its follow-up query at most once per controller.
     */
    public boolean dmSent = false;


    public AsrShowPoiController(VoiceEngineResponse repsonse, ShowPoiInfo showPoiInfo, PoiListModel b, AsrInfo asrInfo) {
        LogUtil2.ASR.printList("JAsrServerShowPoi", "",
                "", b.poiList);

        this.engineResponse = repsonse;
        this.poiInfo = showPoiInfo;
        this.poiList = b.poiList;
        // selectedIndex must be a valid index into the list; an empty list or an out-of-range
        // index makes get throw here.
        currentItem = poiList.get(currentIndex = b.selectedIndex);
        this.asrInfo = asrInfo;

        speechSender.setCallback(new DynamicLayerController.OnPoiSelectListener() {
            @Override
            public void onPoiSelected(String uid) {
                if (RouteGuideController.getInstance().getContext() == null) {
                    if (LogUtil2.PRO_NAV.isErrorEnabled()) {
                        LogUtil2.PRO_NAV.printException("JAsrServerShowPoi",
                                new Exception("onClick: context is null"));
                    }

                    return;
                }
                // This is logged before showUI2 updates currentIndex, so it records the previously
                // shown position.
                UserOpStatistic.getInstance().add("31.0.16.1414", currentIndex + "", "3");

                final PoiItem poiItem = PoiItem.findByUid(poiList, uid);
                currentItem = poiItem;
                // indexOf gives the tapped item's position, which showUI2 stores as the new
                // currentIndex.
                showUI2(poiItem,
                        poiList.indexOf(poiItem));
            }
        });

        // Must run after poiList is assigned, because numeric tokens read from it.
        parseFocus(poiInfo.getFocus().toStringUtf8());
    }

    // Named tokens select dynamic-layer element types; a numeric token selects the first N POIs.
    private void parseFocus(String focus) {
        if (TextUtils.isEmpty(focus))
            return;
        // Example: "startNode&3" with five POIs adds type code 2 and the ids of the first three
        // POIs; "10" with four POIs adds all four because of the min. A negative number adds
        // nothing, and any other unknown token fails parseInt and is only logged.
        String[] foci = focus.split("&");
        for (String str : foci) {
            if (TextUtils.equals("startNode", str)) {
                typeCodes.add(2);
            } else if (TextUtils.equals("endNode", str)) {
                typeCodes.add(4);
            } else if (TextUtils.equals("route", str)) {
                typeCodes.add(5);
            } else if (TextUtils.equals("car", str)) {
                typeCodes.add(1);
            } else if (TextUtils.equals("viaNode", str)) {
                typeCodes.add(3);
            } else {
                try {
                    int index = Integer.parseInt(str);
                    for (int i = 0; i < Math.min(index, poiList.size()); i++) {
                        selectedIds.add(poiList.get(i).mapGData.id);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public void start() {
        if (LogUtil2.ASR.isDebugEnabled()) {
            LogUtil2.ASR.debug("JAsrServerShowPoi", "run()");
        }
        UserOpStatistic.getInstance().add("31.0.16.1412", AsrManager.getInstance().isVoiceEnabled() ? "1" : "0", poiList.size() + "");

        // Speech starts before the layer is built, and focus is applied last, after the list is
        // set.
        speakAsrResponse();
        sendPoiList();
        // Focuses the item chosen by the constructor's selectedIndex, not one the user tapped.
        speechSender.focusNode(currentItem.mapGData);
    }

    public void sendPoiList() {
        speechSender.addClickListener();
        List<BNMapGData> list = new ArrayList<>();
        for (PoiItem i : poiList) {
            list.add(i.mapGData);
        }
        speechSender.setPoiList(list);
        // The int ids go through an int[] before being widened to the long[] the layer expects.
        long[] correctIds = CollectionUtil.toLongArray(CollectionUtil.toIntArray(selectedIds));
        speechSender.enterDynamicLayer(correctIds, CollectionUtil.toIntArray(typeCodes));
    }

    public void speakAsrResponse() {
        if (LogUtil2.ASR.isDebugEnabled()) {
            LogUtil2.ASR.debug("JAsrServerShowPoi", "asrResponse()");
        }
        // The multi-speak path hands a MultiSpeakTask to the ASR manager: its follow-up query
        // comes from buildQuery, and when it ends the layer is released, notification 140 is
        // hidden and the FSM gets its exit event.
        if (asrInfo.getNeedMultiSpeak()) {
            TtsTaskListener ttsListener = new TtsTaskListener() {
                @Override
                public void onEnd(AsrResponse mtsResult) {

                    speechSender.release();
                    RGPanelControl.getInstance().hideNotification(140);
                    RouteGuideFSM.getInstance().run("退出动态图层状态");

                }

                @NonNull
                @Override
                public QueryModel buildQuery(QueryRequest queryModel) {
                    return buildQueryModel();
                }

            };
            MultiSpeakTask xdTTSTask = new MultiSpeakTask(
                    asrInfo.getSpeak().toStringUtf8(), ttsListener);
            AsrManager.getInstance()
                    .runTask(xdTTSTask);
        } else {
            // The single-shot path speaks only when the response has non-empty speech text.
            if (!TextUtils.isEmpty(asrInfo.getSpeak().toStringUtf8())) {
                AsrManager.getInstance().speak(asrInfo.getSpeak().toStringUtf8());
            }
        }
    }

    /**
     * Any exception while building is printed, and the method then returns null.
     */
    public QueryModel buildQueryModel() {
        try {
            QueryModel model = AsrManager.getInstance().getModelBuilder().createQueryModel();
            // This string payload is replaced by the JSON object set at the end.
            model.setData((Object) "query_server");
            model.setContextSpeech(engineResponse.getCxtSpeech().toStringUtf8());

            model.setNaviResponse(engineResponse.getRespNavi().toStringUtf8());
            JSONObject jsonObject = new JSONObject();
            JSONObject selected = new JSONObject();
            // selected_poi carries the current item's uid and name, and poi_list carries every
            // POI's name and uid in list order.
            selected.put("uid", currentItem.uid);
            selected.put("name", currentItem.name);

            JSONArray poiArray = new JSONArray();
            for (PoiItem poi : poiList) {
                JSONObject o = new JSONObject();
                o.put("name", poi.name);
                o.put("uid", poi.uid);
                poiArray.put(o);
            }
            jsonObject.put("poi_list", poiArray);
            jsonObject.put("selected_poi", selected);
            model.setData(jsonObject);
            return model;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void showUI2(final PoiItem poiItem, final int index) {
        if (LogUtil2.ASR.isDebugEnabled()) {
            LogUtil2.ASR.debug("JAsrServerShowPoi", "showUI(), model = " + poiItem + " index = "
                    + index);
        }
        currentIndex = index;
        // Each text is split at the last occurrence of its extracted tail. The prefix and the tail
        // fill the two arguments of the same string resource, which is rendered as HTML for the
        // subtitle and the description.
        final String name1 = StringUtil.extractTail(poiItem.description);
        final int index1 = poiItem.description.lastIndexOf(name1);
        final String name2 = StringUtil.extractTail(poiItem.subTitle);
        final int index2 = poiItem.subTitle.lastIndexOf(name2);

        // Notification id 140 is the same id that the close action and the multi-speak end handler
        // hide. Button labels and actions come from poiInfo, with left and right both routed to
        // onClickItem2.
        RGNotificationView dialog = RGYawControl.getInstance()
                .createNotification(140).setPriority(100).setConfirmText(poiInfo.getRightBtn().getText().toStringUtf8())
                .setCancelText(poiInfo.getLeftBtn().getText().toStringUtf8())
                .setTag(poiItem.tag).setTitle(poiItem.name)
                .setSubTitle(Html.fromHtml(DimenUtil.getString(R.string.j_show_poi_subtitle, poiItem.subTitle.substring(0, index2), name2)))
                .setDescription(Html.fromHtml(DimenUtil.getString(R.string.j_show_poi_subtitle, poiItem.description.substring(0, index1), name1)))
                .setOnButtonClickListener(new RGNotificationView.OnButtonClickListener() {
                    @Override
                    public void onLeftClick() {
                        onClickItem2(poiInfo.getLeftBtn().getAction().toStringUtf8());
                    }

                    @Override
                    public void onRightClick() {
                        onClickItem2(poiInfo.getRightBtn().getAction().toStringUtf8());
                    }

                    @Override
                    public void onCloseClick() {
                    }
                })
                .setOnAutoHideListener(new RGNotificationView.OnAutoHideListener() {
                    @Override
                    public void onAutoHide() {

                        // When the notification times out, the ASR session is cancelled and the
                        // timeout is logged with the current position.
                        AsrManager.getInstance().cancel(true);

                        UserOpStatistic.getInstance()
                                .add("31.0.16.1414",
                                        currentIndex + "", "2");

                    }
                });
        dialog.prepare();
        dialog.setCancelable(false);
        dialog.show();

        // Logs the 1-based position together with the item's tag.
        UserOpStatistic.getInstance().add("31.0.16.1413", (currentIndex + 1) + "", poiItem.tag);

    }

    private void onClickItem2(String from) {
        if (LogUtil2.ASR.isDebugEnabled()) {
            LogUtil2.ASR.debug("JAsrServerShowPoi", "onClickItem(), type = " + from);
        }
        // "close" hides the notification and stops ASR. It stops TTS only when the text now
        // playing equals this response's speech, so other speech keeps playing.
        if (TextUtils.equals(from, "close")) {
            RGPanelControl.getInstance().hideNotification(140);
            AsrManager.getInstance().stop();
            if (AsrManager.getInstance().isSpeaking() && TextUtils.equals(asrInfo.getSpeak().toStringUtf8(),
                    TTSPlayerControl.getTTSSpeech())) {
                TTSPlayerControl.stopVoiceTTSOutput();
            }
            UserOpStatistic.getInstance().add("31.0.16.1414", currentIndex + "", "1");
        } else if (TextUtils.equals(from, "toDM")) {
            if (dmSent)
                return;
            UserOpStatistic.getInstance().add("31.0.16.1414", currentIndex + "", "0");
            String json = buildQueryModel().toJsonString();
            AsrQueryTask.Callback callback = new AsrQueryTask.Callback() {
            };
            // The callback overrides nothing, and the query text is a fixed string.
            AsrQueryTask task = new AsrQueryTask("需要", json, callback);
            AsrManager.getInstance().sendQuery(task);
            dmSent = true;
        }
    }


}
