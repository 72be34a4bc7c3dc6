/*
 * Creates the scroll-status live data that RGNewBottomBarVM builds lazily; RGNewExitBtnViewVM
 * reads this same holder through getBottomStatusChangModel, so both see what
 * updateBottomStatusChangeModel writes.
 */
package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.model.datastruct.ScrollStatus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BottomStatusFactory extends Lambda<SafeMutableLiveData<ScrollStatus>> implements Function0<SafeMutableLiveData<ScrollStatus>> {
    public static final com.baidu.navisdk.pronavi.data.vm.BottomStatusFactory INSTANCE = new BottomStatusFactory();
    
    public BottomStatusFactory() {
        super(0);
    }
    
    @Override
    @org.jetbrains.annotations.NotNull()
    public final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<ScrollStatus> invoke() {
        // Starts at BOTTOM until a status is written; each call builds a new holder.
        return new SafeMutableLiveData<>(ScrollStatus.BOTTOM);
    }
}
