package com.baidu.navisdk.ui.routeguide.model;

/** The guidance state the engine reports: whether the car is on a highway. */
public final class RouteGuideModel {
    private static final RouteGuideModel INSTANCE = new RouteGuideModel();

    private volatile boolean highWay;

    private RouteGuideModel() {
    }

    public static RouteGuideModel getInstance() {
        return INSTANCE;
    }

    public boolean isHighWay() {
        return highWay;
    }
}
