/*
 * Lets setValue be called from any thread: on the main thread it sets the value at once, and on
 * other threads it passes the value to postValue for later delivery on the main thread.
 */
package com.baidu.navisdk.framework.lifecycle;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.Nullable;

public final class SafeMutableLiveData<T> extends MutableLiveData<T> {

    public SafeMutableLiveData() {
    }

    @Override
    public void setValue(@Nullable T value) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            super.setValue(value);
        } else {
            postValue(value);
        }
    }

    public SafeMutableLiveData(T value) {
        super(value);
    }
}
