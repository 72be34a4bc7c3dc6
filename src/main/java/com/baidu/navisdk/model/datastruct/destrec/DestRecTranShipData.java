/*
 * Holds the two map elements drawn for the transfer from the parking place to the destination, the
 * bubble and the line. The Companion's fromProto builds them from a protobuf message.
 */
package com.baidu.navisdk.model.datastruct.destrec;

import com.baidu.entity.pb.TranshipInfo;
import com.baidu.navisdk.model.datastruct.BNMapGData;

/** The transfer from the parking place to the destination: its bubble and its line on the map. */
public final class DestRecTranShipData {
    public static final Companion Companion = new Companion();

    private final BNMapGData bubbleMapGData;
    private final BNMapGData lineMapGData;

    public DestRecTranShipData(BNMapGData bubbleMapGData, BNMapGData lineMapGData) {
        this.bubbleMapGData = bubbleMapGData;
        this.lineMapGData = lineMapGData;
    }

    public BNMapGData getBubbleMapGData() {
        return bubbleMapGData;
    }

    public BNMapGData getLineMapGData() {
        return lineMapGData;
    }

    @Override
    public String toString() {
        return "DestRecTranShipData(bubble=" + bubbleMapGData + ", line=" + lineMapGData + ')';
    }

    public static final class Companion {
        public DestRecTranShipData fromProto(TranshipInfo info) {
            if (info == null) {
                return null;
            }
            // The message's one text is decoded once and given to both elements, so the bubble and
            // the line carry the same label; a null message yields null.
            String text = info.getText().toStringUtf8();
            return new DestRecTranShipData(new BNMapGData(info.getBubbleId(), text), new BNMapGData(info.getLineId(), text));
        }
    }
}
