package com.baidu.navisdk.yellowtipdata.model.data;

public final class YellowTipDataConverter {
    private YellowTipDataConverter() {
    }

    /** The tip to show for the info; null when it has nothing to show. */
    public static YellowTipData convert(YellowTipInfo info) {
        // Parsed tips without a title get an empty one, so they are dropped here.
        if (info == null || info.getTitle().isEmpty()) {
            return null;
        }
        return new YellowTipData(info);
    }
}
