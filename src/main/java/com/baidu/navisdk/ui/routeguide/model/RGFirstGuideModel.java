package com.baidu.navisdk.ui.routeguide.model;

import androidx.lifecycle.MutableLiveData;

/**
 * The guidance's first guide (the tip shown when guidance starts): whether its start-up handling runs, and whether it
 * is to be shown (live data for the guide's view).
 */
public final class RGFirstGuideModel {
    private static final RGFirstGuideModel INSTANCE = new RGFirstGuideModel();

    private volatile boolean firstGuideHandling;
    /**
     * Starts false.
     */
    private final MutableLiveData<Boolean> firstGuideShow = new MutableLiveData<>(false);

    public static RGFirstGuideModel getInstance() {
        return INSTANCE;
    }

    public void setFirstGuideHandling(boolean handling) {
        firstGuideHandling = handling;
    }

    /** Asks for the first guide to be shown. */
    public void showFirstGuide() {
        // postValue, so this may be called off the main thread. Observers get the value later on
        // the main thread, and quick repeats may merge into one.
        firstGuideShow.postValue(true);
    }
}
