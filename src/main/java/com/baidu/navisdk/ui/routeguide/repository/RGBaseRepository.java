package com.baidu.navisdk.ui.routeguide.repository;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/** Base of the route-guide repositories (data sources of the guidance models). */
public abstract class RGBaseRepository {
    /** Publishes value to the live data's observers: at once on the main thread, posted from any other thread. */
    protected final <T> void setLiveValue(MutableLiveData<T> liveData, T value) {
        // setValue may only run on the main thread. postValue hands the value over to it, and of
        // several posts made before it runs only the last is delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
