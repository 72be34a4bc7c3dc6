package com.baidu.navisdk.model.datastruct.destrec;

import com.baidu.entity.pb.DestDrivingRecInfo;
import com.baidu.navisdk.model.datastruct.BNMapGData;
import com.google.protobuf.micro.ByteStringMicro;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\0\\\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 02\u00020\u0001:\u00010B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010/\u001a\u00020\u0010H\u0016R!\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR!\u0010\t\u001a\u0012\u0012\u0004\u0012\u00020\n0\u0004j\b\u0012\u0004\u0012\u00020\n`\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\bR!\u0010\f\u001a\u0012\u0012\u0004\u0012\u00020\r0\u0004j\b\u0012\u0004\u0012\u00020\r`\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\bR\u001c\u0010\u000f\u001a\u0004\u0018\u00010\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u001a\u0010\u0015\u001a\u00020\u0016X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0017\"\u0004\b\u0018\u0010\u0019R!\u0010\u001a\u001a\u0012\u0012\u0004\u0012\u00020\u001b0\u0004j\b\u0012\u0004\u0012\u00020\u001b`\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u001c\u0010\bR\u001c\u0010\u001d\u001a\u0004\u0018\u00010\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001e\u0010\u0012\"\u0004\b\u001f\u0010\u0014R\u001a\u0010 \u001a\u00020!X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010#\"\u0004\b$\u0010%R\u001e\u0010&\u001a\u0012\u0012\u0004\u0012\u00020'0\u0004j\b\u0012\u0004\u0012\u00020'`\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0013\u0010(\u001a\u0004\u0018\u00010\u00058F\u00a2\u0006\u0006\u001a\u0004\b)\u0010*R\u0010\u0010+\u001a\u0004\u0018\u00010,X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0013\u0010-\u001a\u0004\u0018\u00010\u00058F\u00a2\u0006\u0006\u001a\u0004\b.\u0010*\u00a8\u00061"}, d2 = {"Lcom/baidu/navisdk/model/datastruct/destrec/DestRecDrivingData;", "", "()V", "allRecMapGDataList", "Ljava/util/ArrayList;", "Lcom/baidu/navisdk/model/datastruct/BNMapGData;", "Lkotlin/collections/ArrayList;", "getAllRecMapGDataList", "()Ljava/util/ArrayList;", "allRecPoiList", "Lcom/baidu/navisdk/model/datastruct/destrec/DestRecPoiData;", "getAllRecPoiList", "boardList", "Lcom/baidu/navisdk/model/datastruct/destrec/DestRecBoardData;", "getBoardList", "broadcastContent", "", "getBroadcastContent", "()Ljava/lang/String;", "setBroadcastContent", "(Ljava/lang/String;)V", "isStrongRec", "", "()Z", "setStrongRec", "(Z)V", "panelElementList", "Lcom/baidu/navisdk/model/datastruct/destrec/DestRecElementData;", "getPanelElementList", "recParkingText", "getRecParkingText", "setRecParkingText", "sceneType", "", "getSceneType", "()I", "setSceneType", "(I)V", "tabDataList", "Lcom/baidu/navisdk/model/datastruct/destrec/DestRecTabData;", "tranShipBubbleMapGData", "getTranShipBubbleMapGData", "()Lcom/baidu/navisdk/model/datastruct/BNMapGData;", "tranShipData", "Lcom/baidu/navisdk/model/datastruct/destrec/DestRecTranShipData;", "tranShipLineMapGData", "getTranShipLineMapGData", "toString", "Companion", "platform-platform_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class DestRecDrivingData {
    @NotNull
    public static final DestRecDrivingDataCompanion Companion = new DestRecDrivingDataCompanion(null);
    public boolean isStrongRec;
    @Nullable
    public String broadcastContent;
    @Nullable
    public DestRecTranShipData tranShipData;
    @Nullable
    public String recParkingText = "";
    /** The destination's own parking lot, when the recommendation names one. */
    @Nullable
    public DestParkingInfoData parkingInfo;
    @NotNull
    public final ArrayList<DestRecTabData> tabDataList = new ArrayList<>();
    @NotNull
    public final ArrayList<DestRecPoiData> allRecPoiList = new ArrayList<>();
    @NotNull
    public final ArrayList<BNMapGData> allRecMapGDataList = new ArrayList<>();
    @NotNull
    public final ArrayList<DestRecElementData> panelElementList = new ArrayList<>();
    @NotNull
    public final ArrayList<DestRecBoardData> boardList = new ArrayList<>();

    public static final /* synthetic */ ArrayList access$getTabDataList$p(DestRecDrivingData destRecDrivingData) {
        return destRecDrivingData.tabDataList;
    }

    public static final /* synthetic */ void access$setTranShipData$p(DestRecDrivingData destRecDrivingData, DestRecTranShipData destRecTranShipData) {
        destRecDrivingData.tranShipData = destRecTranShipData;
    }

    public final void setRecParkingText(@Nullable String str) {
        this.recParkingText = str;
    }

    @NotNull
    public final ArrayList<DestRecBoardData> getBoardList() {
        return this.boardList;
    }

    @Nullable
    public final String getBroadcastContent() {
        return this.broadcastContent;
    }

    @NotNull
    public final ArrayList<DestRecElementData> getPanelElementList() {
        return this.panelElementList;
    }

    @Nullable
    public final String getRecParkingText() {
        return this.recParkingText;
    }

    @Nullable
    public final DestParkingInfoData getParkingInfo() {
        return this.parkingInfo;
    }

    @NotNull
    public final ArrayList<BNMapGData> getAllRecMapGDataList() {
        return this.allRecMapGDataList;
    }

    @NotNull
    public final ArrayList<DestRecPoiData> getAllRecPoiList() {
        return this.allRecPoiList;
    }

    @Nullable
    public final BNMapGData getTranShipBubbleMapGData() {
        DestRecTranShipData destRecTranShipData = this.tranShipData;
        if (destRecTranShipData == null) {
            return null;
        }
        return destRecTranShipData.getBubbleMapGData();
    }

    @Nullable
    public final BNMapGData getTranShipLineMapGData() {
        DestRecTranShipData destRecTranShipData = this.tranShipData;
        if (destRecTranShipData == null) {
            return null;
        }
        return destRecTranShipData.getLineMapGData();
    }

    public final boolean isStrongRec() {
        return this.isStrongRec;
    }

    @Override
    @NotNull
    public String toString() {
        return "DestRecDrivingData(isStrongRec=" + this.isStrongRec + ", tabDataList=" + this.tabDataList + ", recParkingText=" + this.recParkingText + ", allRecPoiList=" + this.allRecPoiList + ", boardList=" + this.boardList + ", panelElementList=" + this.panelElementList + ", broadcastContent=" + this.broadcastContent + ", tranShipData=" + this.tranShipData + ')';
    }

    public final void setBroadcastContent(@Nullable String str) {
        this.broadcastContent = str;
    }

    public final void setStrongRec(boolean z) {
        this.isStrongRec = z;
    }

    public final void setSceneType(int sceneType) {
    }

    public static final class DestRecDrivingDataCompanion {
        public DestRecDrivingDataCompanion() {
        }

        @Nullable
        public final DestRecDrivingData fromProto(@Nullable DestDrivingRecInfo destDrivingRecInfo, int recItemsCount) {
            ByteStringMicro recParkingText;
            if (destDrivingRecInfo == null) {
                return null;
            }
            DestRecDrivingData destRecDrivingData = new DestRecDrivingData();
            destRecDrivingData.setStrongRec(destDrivingRecInfo.getSceneType() == 1);
            destRecDrivingData.setSceneType(destDrivingRecInfo.getSceneType());
            int tabPoiInfoCount = destDrivingRecInfo.getTabPoiInfoCount();
            boolean hasSelectedTab = false;
            int recPoiCount = 0;
            if (tabPoiInfoCount > 0) {
                int tabIndex = 0;
                while (true) {
                    int nextTab = tabIndex + 1;
                    DestRecTabData tabData = DestRecTabData.fromProto(destDrivingRecInfo.getTabPoiInfo(tabIndex), tabIndex, null);
                    if (tabData != null) {
                        DestRecDrivingData.access$getTabDataList$p(destRecDrivingData).add(tabData);
                        if (!hasSelectedTab) {
                            tabData.setSelected(true);
                            hasSelectedTab = true;
                        }
                        int size = tabData.getPoiList().size();
                        if (size > 0) {
                            int poiIndex = 0;
                            while (true) {
                                int nextPoi = poiIndex + 1;
                                DestRecPoiData destRecPoiData = (DestRecPoiData) tabData.getPoiList().get(poiIndex);
                                boolean isRecPoi = destRecPoiData != null && destRecPoiData.getRecType() == 1;
                                // recItemsCount 为 -1 时不限制数量
                                if ((recItemsCount == -1 || recItemsCount > recPoiCount) && isRecPoi) {
                                    recPoiCount++;
                                    destRecDrivingData.getAllRecPoiList().add(destRecPoiData);
                                }
                                if (nextPoi >= size) {
                                    break;
                                }
                                poiIndex = nextPoi;
                            }
                        }
                        destRecDrivingData.getAllRecMapGDataList().addAll(tabData.getMapGDataList());
                    }
                    if (nextTab >= tabPoiInfoCount) {
                        break;
                    }
                    tabIndex = nextTab;
                }
            }
            recParkingText = destDrivingRecInfo.getRecParkingText();
            destRecDrivingData.setRecParkingText(recParkingText != null ? recParkingText.toStringUtf8() : null);
            int boardItemsCount = destDrivingRecInfo.getBoardItemsCount();
            if (boardItemsCount > 0) {
                int boardIndex = 0;
                while (true) {
                    int nextBoard = boardIndex + 1;
                    DestRecElementData element = DestRecElementData.Companion.fromProto(destDrivingRecInfo.getBoardItems(boardIndex));
                    if (element != null) {
                        destRecDrivingData.getPanelElementList().add(element);
                    }
                    if (nextBoard >= boardItemsCount) {
                        break;
                    }
                    boardIndex = nextBoard;
                }
            }
            int rectBoardItemsCount = destDrivingRecInfo.getRectBoardItemsCount();
            if (rectBoardItemsCount > 0) {
                int rectIndex = 0;
                while (true) {
                    int nextRect = rectIndex + 1;
                    DestRecBoardData boardData = DestRecBoardData.Companion.fromProto(destDrivingRecInfo.getRectBoardItems(rectIndex));
                    if (boardData != null) {
                        destRecDrivingData.getBoardList().add(boardData);
                    }
                    if (nextRect >= rectBoardItemsCount) {
                        break;
                    }
                    rectIndex = nextRect;
                }
            }
            ByteStringMicro broadcastContent = destDrivingRecInfo.getBroadcastContent();
            String str = null;
            if (broadcastContent != null) {
                str = broadcastContent.toStringUtf8();
            }
            destRecDrivingData.setBroadcastContent(str);
            DestRecDrivingData.access$setTranShipData$p(destRecDrivingData, DestRecTranShipData.Companion.fromProto(destDrivingRecInfo.getTranshipInfo()));
            return destRecDrivingData;
        }

        public DestRecDrivingDataCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
