package com.baidu.navisdk.pronavi.data;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;

/** The smart-highway info the engine gives on a highway: the road's name and the texts shown in turn after it. */
public final class HighwayInfo {
    public static final Companion Companion = new Companion();
    public final String roadName;
    public final ArrayList<String> contents;

    public HighwayInfo(String roadName, ArrayList<String> contents) {
        // A null name and null contents become empty, so the fields are never null, and a missing
        // name makes isValid false.
        this.roadName = roadName == null ? "" : roadName;
        this.contents = contents == null ? new ArrayList<>() : contents;
    }

    public boolean isValid() {
        // Only the name decides validity; empty contents still count as valid.
        return !TextUtils.isEmpty(roadName);
    }

    @Override
    public String toString() {
        return "HighwayInfo(roadName=" + roadName + ", contents=" + contents + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /** From the engine's bundle ("roadName", "contents"); an empty bundle gives an invalid info. */
        public HighwayInfo fromBundle(Bundle bundle) {
            if (bundle == null) {
                return new HighwayInfo(null, null);
            }
            // Missing keys read as null and so give an empty name, hence an invalid info.
            return new HighwayInfo(bundle.getString("roadName"), bundle.getStringArrayList("contents"));
        }

        /** Made-up info for the highway debug switch. */
        public HighwayInfo createDebugData() {
            ArrayList<String> contents = new ArrayList<>();
            contents.add("debug 1");
            contents.add("debug 2");
            return new HighwayInfo("debug highway", contents);
        }
    }
}
