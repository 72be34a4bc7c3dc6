/*
 * An immutable route point. The Builder collects coordinates and texts, and build copies them into
 * final fields, so one Builder can make several nodes. Unset coordinates stay 0 and unset texts
 * stay null.
 */
package com.baidu.navisdk.adapter;

/**
 * A point of a car route plan (bd09ll), with its name and description.
 */
public class BNRoutePlanNode {
    public final double latitude;
    public final double longitude;
    public final String name;
    public final String description;

    /**
     * The constructor is private, so nodes come only from Builder.build.
     */
    private BNRoutePlanNode(Builder b) {
        latitude = b.latitude;
        longitude = b.longitude;
        name = b.name;
        description = b.description;
    }

    public static class Builder {
        private double latitude;
        private double longitude;
        private String name;
        private String description;

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public BNRoutePlanNode build() {
            return new BNRoutePlanNode(this);
        }
    }
}
