package com.baidu.navisdk.ui.routeguide.model;

/** The guidance engine's current guide info: whether it is valid and the progress to the next manoeuvre. */
public final class RGGuideInfoModel {
    private static final RGGuideInfoModel INSTANCE = new RGGuideInfoModel();

    /**
     * Both fields are read without a lock, so progress and validity may come from different
     * updates.
     */
    private volatile int progress;
    private volatile boolean guideInfoValid;

    private RGGuideInfoModel() {
    }

    public static RGGuideInfoModel getInstance() {
        return INSTANCE;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isGuideInfoValid() {
        return guideInfoValid;
    }
}
