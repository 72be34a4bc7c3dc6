/*
 * Holds an immutable charge station record: a name, uid and point, plus a nested Detail with fast
 * and slow charger counts. Every field is final and set only in the constructors, and the getters
 * return the stored references.
 */
package com.baidu.navisdk.model.datastruct.chargestation;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;

/** A charge station: its name, place (uid and point) and how many fast and slow chargers it has. */
public class ChargeStationInfo {
    private final String name;
    private final String uid;
    private final GeoPoint geoPoint;
    private final Detail detail;

    /**
     * A name-only station: uid and point stay null, so callers must null-check getUid and
     * getGeoPoint.
     */
    public ChargeStationInfo(String name, Detail detail) {
        this(name, null, null, detail);
    }

    public ChargeStationInfo(String name, String uid, GeoPoint geoPoint, Detail detail) {
        this.name = name;
        this.uid = uid;
        this.geoPoint = geoPoint;
        this.detail = detail;
    }

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public GeoPoint getGeoPoint() {
        return geoPoint;
    }

    public Detail getDetail() {
        return detail;
    }

    /**
     * The counts are stored as given; nothing here rejects negative values.
     */
    public static class Detail {
        private final int fastChargeCount;
        private final int slowChargeCount;

        public Detail(int fastChargeCount, int slowChargeCount) {
            this.fastChargeCount = fastChargeCount;
            this.slowChargeCount = slowChargeCount;
        }

        public int getFastChargeCount() {
            return fastChargeCount;
        }

        public int getSlowChargeCount() {
            return slowChargeCount;
        }
    }
}
