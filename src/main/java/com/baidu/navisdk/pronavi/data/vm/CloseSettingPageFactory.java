/*
 * Creates the Boolean live data that RGNewBottomBarVM exposes through getCloseSettingPageModel,
 * built lazily on first access.
 */
package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseSettingPageFactory extends Lambda<SafeMutableLiveData<Boolean>> implements Function0<SafeMutableLiveData<Boolean>> {
    public static final com.baidu.navisdk.pronavi.data.vm.CloseSettingPageFactory INSTANCE = new CloseSettingPageFactory();
    
    public CloseSettingPageFactory() {
        super(0);
    }
    
    @Override
    @org.jetbrains.annotations.NotNull()
    public final com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData<Boolean> invoke() {
        // Reads false until closeSettingPage writes its smooth flag; each call returns a new
        // holder, so view models keep separate ones.
        return new SafeMutableLiveData<>(Boolean.FALSE);
    }
}
