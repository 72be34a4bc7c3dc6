package com.baidu.navisdk.model.datastruct.destrec;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * A recommended parking lot at the destination: its uid, kind (type), the tip it shows as (showType; 2 a charge-
 * capable lot), its state (3 full), free and total spaces and its recommendation label. Two are equal when every
 * field is, so a tip is not refreshed for the same lot again.
 */
public final class DestParkingInfoData {
    private final String uid;
    /**
     * Not final and part of equals/hashCode. Don't call setType on an instance held as a hash key.
     */
    private int type;
    private final int showType;
    private final int status;
    private final int leftCount;
    private final int totalCount;
    private final String recLabel;
    private final boolean supportTesla;

    public DestParkingInfoData(String uid, int type, int showType, int status, int leftCount, int totalCount,
                               String recLabel, boolean supportTesla) {
        this.uid = uid;
        this.type = type;
        this.showType = showType;
        this.status = status;
        this.leftCount = leftCount;
        this.totalCount = totalCount;
        this.recLabel = recLabel;
        this.supportTesla = supportTesla;
    }

    public String getUid() {
        return uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getShowType() {
        return showType;
    }

    public int getStatus() {
        return status;
    }

    public int getLeftCount() {
        return leftCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getRecLabel() {
        return recLabel;
    }

    public boolean isSupportTesla() {
        return supportTesla;
    }

    /** A Tesla tip: a charge-capable lot (show type 2) that supports Tesla. */
    public boolean isTesla() {
        // Both are needed: a Tesla-capable lot with another show type is not a Tesla tip.
        return showType == 2 && supportTesla;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so instanceof admits only this class.
        if (!(o instanceof DestParkingInfoData)) {
            return false;
        }
        DestParkingInfoData that = (DestParkingInfoData) o;
        // Every field counts: the same lot with one fewer free space is unequal, so its tip
        // refreshes.
        return type == that.type && showType == that.showType && status == that.status && leftCount == that.leftCount
                && totalCount == that.totalCount && supportTesla == that.supportTesla && Objects.equals(uid, that.uid)
                && Objects.equals(recLabel, that.recLabel);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, keeping the two consistent.
        return Objects.hash(uid, type, showType, status, leftCount, totalCount, recLabel, supportTesla);
    }

    @NonNull
    @Override
    public String toString() {
        return "DestParkingInfoData(uid=" + uid + ", type=" + type + ", showType=" + showType + ", status=" + status
                + ", leftCount=" + leftCount + ", totalCount=" + totalCount + ", recLabel=" + recLabel
                + ", supportTesla=" + supportTesla + ')';
    }
}
