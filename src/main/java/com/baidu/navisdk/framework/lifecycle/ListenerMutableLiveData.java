package com.baidu.navisdk.framework.lifecycle;

import android.os.Looper;

import kotlin.Metadata;

/**
 * 监听自身数据改变
 */

@Metadata(d1 = "\0$\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0006\u0018\0*\u0004\b\0\u0010\u00012\b\u0012\u0004\u0012\u0002H\u00010\u0002:\u0001\u0010B\u0007\b\u0016\u00a2\u0006\u0002\u0010\u0003B\u000f\b\u0016\u0012\u0006\u0010\u0004\u001a\u00028\0\u00a2\u0006\u0002\u0010\u0005J\u0014\u0010\n\u001a\u00020\u000b2\f\u0010\f\u001a\b\u0012\u0004\u0012\u00028\u00000\bJ\u0014\u0010\r\u001a\u00020\u000b2\f\u0010\f\u001a\b\u0012\u0004\u0012\u00028\u00000\bJ\u0017\u0010\u000e\u001a\u00020\u000b2\b\u0010\u000f\u001a\u0004\u0018\u00018\0H\u0016\u00a2\u0006\u0002\u0010\u0005R*\u0010\u0006\u001a\u001e\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00000\b0\u0007j\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00000\b`\tX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011", d2 = {"Lcom/baidu/navisdk/framework/lifecycle/MinitorSelfMutableLiveData;", "T", "Landroidx/lifecycle/MutableLiveData;", "()V", "t", "(Ljava/lang/Object;)V", "mListeners", "Ljava/util/ArrayList;", "Lcom/baidu/navisdk/framework/lifecycle/MinitorSelfMutableLiveData$Listener;", "Lkotlin/collections/ArrayList;", "addListener", "", "listener", "removeListener", "setValue", "value", "Listener", "platform-platform_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class ListenerMutableLiveData<T> extends androidx.lifecycle.MutableLiveData<T> {
    @org.jetbrains.annotations.NotNull()
    public final java.util.ArrayList<com.baidu.navisdk.framework.lifecycle.ListenerMutableLiveData.ChangeListener<T>> listeners = new java.util.ArrayList<>();
    
    public ListenerMutableLiveData() {
        super();
    }
    
    public ListenerMutableLiveData(T t) {
        super(t);
    }
    
    public final void addListener(@org.jetbrains.annotations.NotNull()
    com.baidu.navisdk.framework.lifecycle.ListenerMutableLiveData.ChangeListener<T> listener) {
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
            for (ChangeListener<T> listener : listeners) {
                listener.onChanged(value);
            }
        }
    }
    
    public static abstract interface ChangeListener<T extends java.lang.Object> {
        
        public abstract void onChanged(@org.jetbrains.annotations.Nullable()
        T t);
    }
}
