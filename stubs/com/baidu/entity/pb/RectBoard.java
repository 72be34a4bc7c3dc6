// Stand-in for the route server's protobuf-micro message RectBoard: a recommendation board with its elements.
package com.baidu.entity.pb;

import com.google.protobuf.micro.ByteStringMicro;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike a generated protobuf-micro message, this stub has no has-flags and no parsing from or
 * writing to bytes.
 */
public final class RectBoard {
    private int boardColor;
    private int boardStatistic;
    private ByteStringMicro recUid = ByteStringMicro.EMPTY;
    private JumpInfo jumpInfo;
    private final List<DestItems> destItems = new ArrayList<>();

    public int getBoardColor() {
        return boardColor;
    }

    public RectBoard setBoardColor(int boardColor) {
        this.boardColor = boardColor;
        return this;
    }

    public int getBoardStatistic() {
        return boardStatistic;
    }

    public RectBoard setBoardStatistic(int boardStatistic) {
        this.boardStatistic = boardStatistic;
        return this;
    }

    public ByteStringMicro getRecUid() {
        return recUid;
    }

    public RectBoard setRecUid(ByteStringMicro recUid) {
        this.recUid = recUid;
        return this;
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    public RectBoard setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
        return this;
    }

    public int getDestItemsCount() {
        return destItems.size();
    }

    public DestItems getDestItems(int index) {
        return destItems.get(index);
    }

    public RectBoard addDestItems(DestItems item) {
        destItems.add(item);
        return this;
    }
}
