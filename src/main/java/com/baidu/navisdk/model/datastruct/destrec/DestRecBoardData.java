package com.baidu.navisdk.model.datastruct.destrec;

import com.baidu.entity.pb.RectBoard;
import com.google.protobuf.micro.ByteStringMicro;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\n\u0018\0 \u001f2\u00020\u0001:\u0001\u001fB\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u001e\u001a\u00020\u0016H\u0016R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001c\u0010\t\u001a\u0004\u0018\u00010\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR!\u0010\u000f\u001a\u0012\u0012\u0004\u0012\u00020\u00110\u0010j\b\u0012\u0004\u0012\u00020\u0011`\u0012\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0014R\u001c\u0010\u0015\u001a\u0004\u0018\u00010\u0016X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001aR\u001a\u0010\u001b\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u0006\"\u0004\b\u001d\u0010\b\u00a8\u0006 "}, d2 = {"Lcom/baidu/navisdk/model/datastruct/destrec/DestRecBoardData;", "", "()V", "boardColor", "", "getBoardColor", "()I", "setBoardColor", "(I)V", "jumpInfo", "Lcom/baidu/navisdk/model/datastruct/destrec/DestRecJumpInfo;", "getJumpInfo", "()Lcom/baidu/navisdk/model/datastruct/destrec/DestRecJumpInfo;", "setJumpInfo", "(Lcom/baidu/navisdk/model/datastruct/destrec/DestRecJumpInfo;)V", "panelElementList", "Ljava/util/ArrayList;", "Lcom/baidu/navisdk/model/datastruct/destrec/DestRecElementData;", "Lkotlin/collections/ArrayList;", "getPanelElementList", "()Ljava/util/ArrayList;", "recUid", "", "getRecUid", "()Ljava/lang/String;", "setRecUid", "(Ljava/lang/String;)V", "statistic", "getStatistic", "setStatistic", "toString", "Companion", "platform-platform_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class DestRecBoardData {
    @NotNull
    public static final DestRecBoardDataCompanion Companion = new DestRecBoardDataCompanion(null);
    @NotNull
    public final ArrayList<DestRecElementData> panelElementList = new ArrayList<>();
    public int boardColor;
    public int statistic;
    @Nullable
    public String recUid;
    @Nullable
    public DestRecJumpInfo jumpInfo;

    public final int getBoardColor() {
        return this.boardColor;
    }

    @Nullable
    public final DestRecJumpInfo getJumpInfo() {
        return this.jumpInfo;
    }

    @NotNull
    public final ArrayList<DestRecElementData> getPanelElementList() {
        return this.panelElementList;
    }

    @Nullable
    public final String getRecUid() {
        return this.recUid;
    }

    public final int getStatistic() {
        return this.statistic;
    }

    @Override
    @NotNull
    public String toString() {
        return "DestRecBoardData(panelElementList=" + this.panelElementList + ", boardColor=" + this.boardColor + ", recUid=" + this.recUid + ", jumpInfo=" + this.jumpInfo + ')';
    }

    public final void setBoardColor(int boardColor) {
        this.boardColor = boardColor;
    }

    public final void setJumpInfo(@Nullable DestRecJumpInfo destRecJumpInfo) {
        this.jumpInfo = destRecJumpInfo;
    }

    public final void setRecUid(@Nullable String recUid) {
        this.recUid = recUid;
    }

    public final void setStatistic(int statistic) {
        this.statistic = statistic;
    }

    public static final class DestRecBoardDataCompanion {
        public DestRecBoardDataCompanion() {
        }

        @Nullable
        public final DestRecBoardData fromProto(@Nullable RectBoard rectBoard) {
            ByteStringMicro recUid;
            if (rectBoard == null) {
                return null;
            }
            DestRecBoardData destRecBoardData = new DestRecBoardData();
            destRecBoardData.setBoardColor(rectBoard.getBoardColor());
            String str = null;
            if ((recUid = rectBoard.getRecUid()) != null) {
                str = recUid.toStringUtf8();
            }
            destRecBoardData.setRecUid(str);
            destRecBoardData.setJumpInfo(DestRecJumpInfo.Companion.fromProto(rectBoard.getJumpInfo()));
            destRecBoardData.setStatistic(rectBoard.getBoardStatistic());
            int index = 0;
            int destItemsCount = rectBoard.getDestItemsCount();
            if (destItemsCount > 0) {
                while (true) {
                    int next = index + 1;
                    DestRecElementData element = DestRecElementData.Companion.fromProto(rectBoard.getDestItems(index));
                    if (element != null) {
                        destRecBoardData.getPanelElementList().add(element);
                    }
                    if (next >= destItemsCount) {
                        break;
                    }
                    index = next;
                }
            }
            return destRecBoardData;
        }

        public DestRecBoardDataCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
