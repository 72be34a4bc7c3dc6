package com.baidu.navisdk.pronavi.newenergy.logic.data.vm;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.NotNull;

/**
 * Supplies the LiveData holding the shown charge station panel type, created lazily on first
 * access.
 */
public final class ShowTypeLiveDataFactory extends Lambda<SafeMutableLiveData<Integer>>
        implements Function0<SafeMutableLiveData<Integer>> {
    public static final ShowTypeLiveDataFactory INSTANCE = new ShowTypeLiveDataFactory();

    public ShowTypeLiveDataFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final SafeMutableLiveData<Integer> invoke() {
        // Starts with no value, which callers read as type 0.
        return new SafeMutableLiveData<>();
    }
}
