package com.baidu.navisdk.framework.lifecycle;

import android.os.Looper;

import kotlin.Metadata;

@Metadata(d1 = "\0$\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0007\u0018\0*\u0004\b\0\u0010\u00012\b\u0012\u0004\u0012\u0002H\u00010\u0002:\u0001\u000fB\u0007\b\u0016\u00a2\u0006\u0002\u0010\u0003J\u0014\u0010\b\u001a\u00020\t2\f\u0010\n\u001a\b\u0012\u0004\u0012\u00028\u00000\u0006J\u0014\u0010\u000b\u001a\u00020\t2\f\u0010\n\u001a\b\u0012\u0004\u0012\u00028\u00000\u0006J\u0017\u0010\f\u001a\u00020\t2\b\u0010\r\u001a\u0004\u0018\u00018\0H\u0016\u00a2\u0006\u0002\u0010\u000eR*\u0010\u0004\u001a\u001e\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00000\u00060\u0005j\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00000\u0006`\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010", d2 = {"Lcom/baidu/navisdk/framework/lifecycle/SafeMediatorLiveData;", "T", "Landroidx/lifecycle/MediatorLiveData;", "()V", "mListeners", "Ljava/util/ArrayList;", "Lcom/baidu/navisdk/framework/lifecycle/SafeMediatorLiveData$Listener;", "Lkotlin/collections/ArrayList;", "addListener", "", "listener", "removeListener", "setValue", "value", "(Ljava/lang/Object;)V", "Listener", "platform-platform_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class ListenerMediatorLiveData<T extends java.lang.Object> extends androidx.lifecycle.MediatorLiveData<T> {
    @org.jetbrains.annotations.NotNull()
    public final java.util.ArrayList<com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData.MediatorChangeListener<T>> listeners = new java.util.ArrayList<>();
    
    public ListenerMediatorLiveData() {
        super();
    }
    
    public final void addListener(@org.jetbrains.annotations.NotNull()
    com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData.MediatorChangeListener<T> listener) {
        listeners.add(listener);
    }
    
    @java.lang.Override()
    public void setValue(@org.jetbrains.annotations.Nullable()
    T value) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            super.setValue(value);
        } else {
            postValue(value);
            return;
        }
        if (listeners.size() > 0) {
            for (MediatorChangeListener<T> listener : listeners) {
                listener.onChanged(value);
            }
        }
    }
    
    public static abstract interface MediatorChangeListener<T extends java.lang.Object> {
        
        public abstract void onChanged(@org.jetbrains.annotations.Nullable()
        T t);
    }
}
