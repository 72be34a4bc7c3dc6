package com.baidu.navisdk.ui.routeguide.model;

import java.util.ArrayList;

/** The lane line shown: the engine's lanes and the image of each. */
public class RGLaneInfoNewModel {
    /**
     * Both start as empty arrays, not null, so the lanes can be looped over before the first
     * update.
     */
    private RGLineItem[] laneItems = new RGLineItem[0];
    private RGLineItem[] originalLaneItems = new RGLineItem[0];
    private int laneType;
    private int turnCount;
    private int defaultType;
    private double laneOffsetX;
    private double laneOffsetY;
    private int laneCount;
    private boolean laneShow;
    private boolean showFromEngine;
    private boolean aceUpdate;
    private int driveHabit;
    private final ArrayList<Integer> imageIds = new ArrayList<>();
    private final ArrayList<Integer> imageIdsReversed = new ArrayList<>();

    public RGLineItem[] getLaneItems() {
        return laneItems;
    }

    public void setLaneItems(RGLineItem[] laneItems) {
        // Keeps the array itself, not a copy.
        this.laneItems = laneItems;
    }

    /** The lanes as the engine gave them, before any filtering. */
    public void setOriginalLaneItems(RGLineItem[] items) {
        originalLaneItems = items;
    }

    /** The engine's lane line kind, turn count, default lane kind and the lane line's offset on screen. */
    public void setLaneType(int laneType) {
        this.laneType = laneType;
    }

    public void setTurnCount(int turnCount) {
        this.turnCount = turnCount;
    }

    /** How the lanes are displayed (1: as a recommendation, the lanes not recommended dimmed). */
    public int getDefaultType() {
        return defaultType;
    }

    public void setDefaultType(int defaultType) {
        this.defaultType = defaultType;
    }

    public void setLaneOffsetX(double laneOffsetX) {
        this.laneOffsetX = laneOffsetX;
    }

    public void setLaneOffsetY(double laneOffsetY) {
        this.laneOffsetY = laneOffsetY;
    }

    public int getLaneCount() {
        return laneCount;
    }

    public void setLaneCount(int laneCount) {
        this.laneCount = laneCount;
    }

    /** Lanes that have an image. */
    public int getLaneNumber() {
        // Counts images, not lanes, so it can differ from getLaneCount while the images are being
        // filled.
        return imageIds.size();
    }

    public boolean isLaneShow() {
        return laneShow;
    }

    public void setLaneShow(boolean laneShow) {
        this.laneShow = laneShow;
    }

    public boolean isShowFromEngine() {
        return showFromEngine;
    }

    public void setLaneShowFromEngine(boolean showFromEngine) {
        this.showFromEngine = showFromEngine;
    }

    /** Shown and with an image for each lane. */
    public boolean isShowReady() {
        // Needs laneShow, at least one lane and an image for every lane. For example, 4 lanes with
        // 3 images is not ready; with 4 or 5 images it is.
        return laneShow && laneCount > 0 && imageIds.size() >= laneCount;
    }

    public boolean getAceUpdate() {
        return aceUpdate;
    }

    public int getDriveHabit() {
        return driveHabit;
    }

    public ArrayList<Integer> getImageIds() {
        // Returns the list itself, so a caller's changes show in this model.
        return imageIds;
    }

    public ArrayList<Integer> getImageIdsReversed() {
        return imageIdsReversed;
    }
}
