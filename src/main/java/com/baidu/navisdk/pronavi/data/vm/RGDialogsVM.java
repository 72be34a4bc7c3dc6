package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.model.RGDialogsM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

import unnamed.Function0;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.Nullable2;

/**
 * Exposes the page's RGDialogsM hide-all-dialogs LiveData to views without copying it.
 */
public final class RGDialogsVM extends RGBaseVM {

    /**
     * Looked up once on first access; if the page or RGDialogsM is absent then, null is cached and
     * getHideAllDialogs keeps returning null.
     */
    public final Lazy<SafeMutableLiveData<Boolean>> hideAllDialogs = LazyKt.lazy(new Function0<SafeMutableLiveData<Boolean>>() {
        @Override
        @Nullable2
        public final SafeMutableLiveData<Boolean> invoke() {
            RGUiContext page2 = (RGUiContext) RGDialogsVM.this.getPage();
            RGDialogsM model = (RGDialogsM) (page2 != null ? page2.getModel(RGDialogsM.class) : null);
            return model != null ? model.getHideAllDialogs() : null;
        }
    });

    @Nullable2
    public final SafeMutableLiveData<Boolean> getHideAllDialogs() {
        return (SafeMutableLiveData) this.hideAllDialogs.getValue();
    }
}
