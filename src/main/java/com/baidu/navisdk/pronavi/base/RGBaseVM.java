package com.baidu.navisdk.pronavi.base;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pageframe.store.data.BNBaseVM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

/** Base of the guidance page's view models: holds the page's UI context, which gives them the page's models. */
public abstract class RGBaseVM extends BNBaseVM<RGUiContext> {

    public RGUiContext getUiContext() {
        // Null until the store binds the context.
        return mContext;
    }

    public void onDestroy() {
    }

    /** Publishes value to its observers: at once on the main thread, posted from any other thread. */
    protected final <T> void setLiveDataValue(MutableLiveData<T> liveData, T value) {
        // Same main-thread check as BNBaseM: setValue only on the main thread, postValue
        // elsewhere, where quick successive posts keep just the last value.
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
