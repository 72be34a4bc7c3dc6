package com.baidu.navisdk.pronavi.data;

import androidx.annotation.NonNull;

import com.baidu.navisdk.module.pronavi.LoadingCallback;

/**
 * What the bottom bar's status strip is to show: 1 a progress with its text, 2 no progress, 3 a loading with its
 * text, 4 the progress back to its start; the callback hears the user cancel.
 */
public final class RGBottomStatusData {
    private final int showType;
    private final String showText;
    private final LoadingCallback loadingCallback;

    /**
     * Nothing is checked: a showType outside 1 to 4 is kept as given, and the text and callback
     * may be null.
     */
    public RGBottomStatusData(int showType, String showText, LoadingCallback loadingCallback) {
        this.showType = showType;
        this.showText = showText;
        this.loadingCallback = loadingCallback;
    }

    public int getShowType() {
        return showType;
    }

    public String getShowText() {
        return showText;
    }

    public LoadingCallback getLoadingCallback() {
        return loadingCallback;
    }

    @NonNull
    @Override
    public String toString() {
        // The callback is left out of the text.
        return "RGBottomStatusData(showType=" + showType + ", showText=" + showText + ')';
    }
}
