/*
 * Turns a raw server reply into an AsrResult by decoding a VoiceEngineResponse protobuf, then
 * decoding inner payloads picked from its cloud data list by data id. Id 5000 carries AsrInfo. Id
 * 5001 carries a UiAction whose control of type 1 or 2 selects a POI display or a route display.
 * That choice then reads id 5002 as UTF-8 text for PoiListModel, or id 5003 as raw route bytes.
 * Any exception is printed and the partly filled result is still returned, so the caller always
 * gets a non-null object.
 */
package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.asrserver;

import com.baidu.entity.pb.AsrInfo;
import com.baidu.entity.pb.JCloudDataCom;
import com.baidu.entity.pb.ShowPoiInfo;
import com.baidu.entity.pb.ShowRouteInfo;
import com.baidu.entity.pb.UiAction;
import com.baidu.entity.pb.UiControlInfo;
import com.baidu.entity.pb.VoiceEngineResponse;
import com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.asrserver.model.AsrResult;
import com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.asrserver.model.PoiListModel;
import com.baidu.platform.comjni.tools.ProtobufUtils;

import java.util.List;

/**
 * 负责复杂的解析过程
 */
public class AsrResponseParser {

    /**
     * Sets type to 0 for POI, 1 for route and 2 for recognition-only. Type is left unassigned when
     * nothing matches or decoding throws first. If the outer decode yields null, the
     * getCloudDataList call throws, and response stays null.
     */
    public AsrResult parseResponse(byte[] data) {
        AsrResult res = new AsrResult();
        try {
            VoiceEngineResponse voiceEngineResponse =
                    (VoiceEngineResponse)
                            ProtobufUtils.getMessageLite(
                                    VoiceEngineResponse.class.getSimpleName(), data);
            JCloudDataCom cloudData =
                    findCloudData(voiceEngineResponse.getCloudDataList(), 5000);
            AsrInfo asrInfo = null;
            if (null != cloudData) {
                asrInfo =
                        (AsrInfo)
                                ProtobufUtils.getMessageLite(
                                        AsrInfo.class.getSimpleName(),
                                        cloudData.getDataDetail().toByteArray());
            }
            // uicontrol
            cloudData = findCloudData(voiceEngineResponse.getCloudDataList(), 5001);
            UiControlInfo showPoiControlInfo = null;
            UiControlInfo showRouteControlInfo = null;
            UiAction uiAction;
            // The UiAction is decoded only when a 5001 entry exists. Its control list is searched
            // only when the decode result is non-null.
            if (null != cloudData && null != (uiAction =
                    (UiAction)
                            ProtobufUtils.getMessageLite(
                                    UiAction.class.getSimpleName(),
                                    cloudData.getDataDetail().toByteArray()))) {
                List<UiControlInfo> uiControlInfoList = uiAction.getControlList();
                showPoiControlInfo = findControlByType(uiControlInfoList, 1);
                showRouteControlInfo = findControlByType(uiControlInfoList, 2);
            }

            // Response and asrInfo are stored before the branch below. A failure while reading the
            // POI or route payload still leaves them set.
            res.response = voiceEngineResponse;
            res.asrInfo = asrInfo;
            // A type-1 control wins when both control types are present, so the route branch runs
            // only without a POI control.
            if (null != showPoiControlInfo) {
                ShowPoiInfo showPoiInfo =
                        (ShowPoiInfo)
                                ProtobufUtils.getMessageLite(
                                        ShowPoiInfo.class.getSimpleName(),
                                        showPoiControlInfo.getActionDetails().toByteArray());
                cloudData =
                        findCloudData(voiceEngineResponse.getCloudDataList(), 5002);
                // With no 5002 entry, cloudData is null here. The call throws, and the catch
                // returns the result with type unassigned.
                PoiListModel poiListModel = PoiListModel.parse(cloudData.getDataDetail().toStringUtf8());
                res.type = 0;
                res.showPoiInfo = showPoiInfo;
                res.poiListModel = poiListModel;
            } else if (null != showRouteControlInfo) {
                ShowRouteInfo showRouteInfo =
                        (ShowRouteInfo)
                                ProtobufUtils.getMessageLite(
                                        ShowRouteInfo.class.getSimpleName(),
                                        showRouteControlInfo.getActionDetails().toByteArray());
                cloudData =
                        findCloudData(voiceEngineResponse.getCloudDataList(), 5003);
                res.type = 1;
                res.showRouteInfo = showRouteInfo;
                res.routeData = cloudData.getDataDetail().toByteArray();
            } else if (null != asrInfo) {
                res.type = 2;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }

    /**
     * Linear scan that returns the first entry whose data id equals i. Returns null for a null
     * list or no match, so duplicate ids after the first are ignored.
     */
    private JCloudDataCom findCloudData(List<JCloudDataCom> cloudDataList, int i) {
        if (cloudDataList != null) {
            for (JCloudDataCom dc : cloudDataList) {
                if (dc.getDataBase().getDataid() == i) {
                    return dc;
                }
            }
        }
        return null;
    }

    /**
     * Same first-match scan as findCloudData, comparing the control's type instead of a data id.
     */
    private UiControlInfo findControlByType(List<UiControlInfo> uiControlInfoList, int j) {
        if (uiControlInfoList != null) {
            for (UiControlInfo uiControlInfo : uiControlInfoList) {
                if (uiControlInfo.getType() == j) {
                    return uiControlInfo;
                }
            }
        }
        return null;
    }
}
