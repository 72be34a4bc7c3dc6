package com.baidu.navisdk.pageframe.store.data;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/** Base of a page's data models; a page's model store keeps one of each kind. */
public abstract class BNBaseM {

    /** Publishes value to its observers: at once on the main thread, posted from any other thread. */
    protected final <T> void setLiveDataValue(MutableLiveData<T> liveData, T value) {
        // LiveData allows setValue only on the main thread. From other threads postValue hands the
        // value over, and several posts before it runs keep only the last.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    /** Publishes value again, also when it is the same object changed in place. */
    protected final <T> void updateLiveData(MutableLiveData<T> liveData, T value) {
        setLiveDataValue(liveData, value);
    }
}
