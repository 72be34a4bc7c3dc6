// Stand-in for the route server's protobuf-micro message DestDrivingRecInfo: the recommendations for arriving by car
// (tabs of places, boards, texts and the transfer to the destination).
package com.baidu.entity.pb;

import com.google.protobuf.micro.ByteStringMicro;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike a generated protobuf-micro message, this stub has no has-flags and cannot be parsed from
 * or written to bytes, so it is filled only through its setters and add methods.
 */
public final class DestDrivingRecInfo {
    private int sceneType;
    private ByteStringMicro recParkingText = ByteStringMicro.EMPTY;
    private ByteStringMicro broadcastContent = ByteStringMicro.EMPTY;
    private TranshipInfo transhipInfo;
    private final List<TabPoiInfo> tabPoiInfo = new ArrayList<>();
    private final List<DestItems> boardItems = new ArrayList<>();
    private final List<RectBoard> rectBoardItems = new ArrayList<>();

    public int getSceneType() { return sceneType; }
    public DestDrivingRecInfo setSceneType(int v) { sceneType = v; return this; }

    public ByteStringMicro getRecParkingText() { return recParkingText; }
    public DestDrivingRecInfo setRecParkingText(ByteStringMicro v) { recParkingText = v; return this; }

    public ByteStringMicro getBroadcastContent() { return broadcastContent; }
    public DestDrivingRecInfo setBroadcastContent(ByteStringMicro v) { broadcastContent = v; return this; }

    public TranshipInfo getTranshipInfo() { return transhipInfo; }
    public DestDrivingRecInfo setTranshipInfo(TranshipInfo v) { transhipInfo = v; return this; }

    public int getTabPoiInfoCount() { return tabPoiInfo.size(); }
    public TabPoiInfo getTabPoiInfo(int index) { return tabPoiInfo.get(index); }
    public DestDrivingRecInfo addTabPoiInfo(TabPoiInfo v) { tabPoiInfo.add(v); return this; }

    public int getBoardItemsCount() { return boardItems.size(); }
    public DestItems getBoardItems(int index) { return boardItems.get(index); }
    public DestDrivingRecInfo addBoardItems(DestItems v) { boardItems.add(v); return this; }

    public int getRectBoardItemsCount() { return rectBoardItems.size(); }
    public RectBoard getRectBoardItems(int index) { return rectBoardItems.get(index); }
    public DestDrivingRecInfo addRectBoardItems(RectBoard v) { rectBoardItems.add(v); return this; }
}
