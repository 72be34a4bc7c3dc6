package com.baidu.navisdk.model.modelfactory;

/** The result of the last place search (a reverse geocoding: the place at a point). */
public class PoiSearchModel {
    /**
     * Volatile, so a result set on one thread is seen by readers on others. It is null until first
     * set.
     */
    private volatile PoiResult poiResult;

    /** A place found: its name and address. */
    public static class PoiResult {
        public final String name;
        public final String address;

        public PoiResult(String name, String address) {
            this.name = name;
            this.address = address;
        }
    }

    public PoiResult getPoiResult() {
        return poiResult;
    }

    public void setPoiResult(PoiResult poiResult) {
        this.poiResult = poiResult;
    }
}
