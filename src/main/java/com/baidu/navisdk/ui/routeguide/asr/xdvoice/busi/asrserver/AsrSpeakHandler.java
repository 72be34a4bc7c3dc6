/*
 * Speaks the speech text of an AsrResult. A multi-speak result starts a multi-turn speak request
 * that also listens afterwards and carries a query JSON built from the response's context speech
 * and navigation response. Any other result is spoken once as plain text.
 */
package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.asrserver;

import com.baidu.entity.pb.AsrInfo;
import com.baidu.navisdk.asr.AsrManager;
import com.baidu.navisdk.asr.model.QueryModel;
import com.baidu.navisdk.framework.interfaces.asr.SpeakRequest;
import com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.asrserver.model.AsrResult;

public class AsrSpeakHandler {

    public AsrResult asrInfoModel;

    public AsrSpeakHandler(AsrResult infoModel){
        this.asrInfoModel = infoModel;
    }
    public void speak(){
        AsrInfo info = asrInfoModel.asrInfo;
        if (info.getNeedMultiSpeak()) {

            QueryModel model = AsrManager.getInstance()
                    .getModelBuilder().createQueryModel();
            // Unlike the POI controller's query, no POI list or selection is attached here, only
            // the marker string.
            model.setData((Object) "query_server");
            model.setContextSpeech(asrInfoModel.response.getCxtSpeech().toStringUtf8());
            model.setNaviResponse(asrInfoModel.response.getRespNavi().toStringUtf8());

            SpeakRequest request = new SpeakRequest.Builder()
                    .setMultiTurn(true)
                    .setNeedListen(true)
                    .setSpeakText(info.getSpeak().toStringUtf8())
                    .setQueryJson(model.toJsonString()).build();
            AsrManager.getInstance().startSpeak(request);

        } else {
            AsrManager.getInstance().speak(info.getSpeak().toStringUtf8());
        }
    }
}
