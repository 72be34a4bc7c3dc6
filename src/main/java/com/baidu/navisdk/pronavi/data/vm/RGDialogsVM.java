/*
 * Exposes the page's RGDialogsM hide-all-dialogs flag to the UI, fetching it from the UI context
 * the first time it is read.
 */
package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.model.RGDialogsM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.annotation.Nullable;

public final class RGDialogsVM extends RGBaseVM {

    /**
     * Lazy keeps the first result, so reading it before the UI context or its RGDialogsM exists
     * caches null, and getHideAllDialogs keeps returning null.
     */
    public final Lazy<SafeMutableLiveData<Boolean>> hideAllDialogs = LazyKt.lazy(new Function0<SafeMutableLiveData<Boolean>>() {
        @Override
        @Nullable
        public final SafeMutableLiveData<Boolean> invoke() {
            RGUiContext page2 = (RGUiContext) RGDialogsVM.this.getUiContext();
            RGDialogsM model = (RGDialogsM) (page2 != null ? page2.getModel(RGDialogsM.class) : null);
            return model != null ? model.getHideAllDialog() : null;
        }
    });

    @Nullable
    public final SafeMutableLiveData<Boolean> getHideAllDialogs() {
        return (SafeMutableLiveData) this.hideAllDialogs.getValue();
    }
}
