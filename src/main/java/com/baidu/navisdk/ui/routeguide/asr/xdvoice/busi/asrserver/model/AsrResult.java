package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.asrserver.model;

import com.baidu.entity.pb.AsrInfo;
import com.baidu.entity.pb.ShowPoiInfo;
import com.baidu.entity.pb.ShowRouteInfo;
import com.baidu.entity.pb.VoiceEngineResponse;

/**
 * The voice server's answer, parsed: type 0 shows places (showPoiInfo, poiListModel), 1 shows a route it planned
 * (showRouteInfo, routeData), 2 only speaks (asrInfo); -1 when nothing could be read.
 */
public class AsrResult {
    /**
     * Starts at -1, so a result never filled reads as unreadable; only the fields of its type are
     * set, the others stay null.
     */
    public int type = -1;
    public VoiceEngineResponse response;
    public AsrInfo asrInfo;
    public ShowPoiInfo showPoiInfo;
    public PoiListModel poiListModel;
    public ShowRouteInfo showRouteInfo;
    public byte[] routeData;

    @Override
    public String toString() {
        return "AsrResult(type=" + type + ", poiListModel=" + poiListModel + ")";
    }
}
