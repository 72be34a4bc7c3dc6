package com.baidu.navisdk.model.datastruct.chargestation;

import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;

/**
 * A charge station along the route as the engine reports it: id, name, distance along the route (addDist, metres),
 * position, the engine's navigation state flag (4-6 by remaining range, 7 recommended) and where it comes from.
 */
public final class CsInfo {
    /**
     * One shared, stateless instance reached as CsInfo.Companion.
     */
    public static final Companion Companion = new Companion();
    private final String id;
    private final String name;
    private final int addDist;
    private final int navStateFlag;
    private final GeoPoint location;
    private final ExtInfo extInfo;

    public CsInfo(String id, String name, int addDist, int navStateFlag, GeoPoint location, ExtInfo extInfo) {
        this.id = id;
        this.name = name;
        this.addDist = addDist;
        this.navStateFlag = navStateFlag;
        // A null location becomes a default GeoPoint, so isValid and toString never meet null.
        // Whether that point is valid rests on GeoPoint.
        this.location = location == null ? new GeoPoint() : location;
        // No extra info reads as source 0.
        this.extInfo = extInfo == null ? new ExtInfo(0) : extInfo;
    }

    /** Extra info of a station: its source (1 the side-line station the engine leads to). */
    public static final class ExtInfo {
        private final int source;

        public ExtInfo(int source) {
            this.source = source;
        }

        public int getSource() {
            return source;
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getAddDist() {
        return addDist;
    }

    public int getNavStateFlag() {
        return navStateFlag;
    }

    public GeoPoint getLocation() {
        return location;
    }

    public ExtInfo getExtInfo() {
        return extInfo;
    }

    /** A station with an id and a position. */
    public boolean isValid() {
        // TextUtils.isEmpty treats null and "" alike.
        return !TextUtils.isEmpty(id) && location.isValid();
    }

    @Override
    public String toString() {
        return "CsInfo(id=" + id + ", name=" + name + ", addDist=" + addDist + ", navStateFlag=" + navStateFlag
                + ", location=" + location + ", source=" + extInfo.getSource() + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /** From an engine bundle: "uid", "name", "addDist", "navStateFlag", "x"/"y" (degrees), "source"; null without one. */
        public CsInfo fromBundle(Bundle bundle) {
            if (bundle == null) {
                return null;
            }
            // Degrees to 1e5 units, truncated toward zero: 116.404567 gives 11640456. A missing x
            // or y reads as 0.
            GeoPoint point = new GeoPoint((int) (bundle.getDouble("x", 0.0) * 1e5), (int) (bundle.getDouble("y", 0.0) * 1e5));
            // Missing keys read as "" or 0, so a bundle without uid yields an invalid station, not
            // null.
            return new CsInfo(bundle.getString("uid", ""), bundle.getString("name", ""), bundle.getInt("addDist", 0),
                    bundle.getInt("navStateFlag", 0), point, new ExtInfo(bundle.getInt("source", 0)));
        }
    }
}
