package com.baidu.navisdk.pageframe.store;

import com.baidu.navisdk.pageframe.store.data.BNBaseVM;
import com.baidu.navisdk.uiframe.framework.UiContext;

/** The view-model store of a page's UI: it holds only view models (BNBaseVM kinds), one of each, bound to the page's UI context. */
public class BNUiStore<C extends UiContext> extends BNBaseVMStore<C> {
    @Override
    public void check(Class<?> modelClass) {
        // Throws for any class not assignable to BNBaseVM, so data models (BNBaseM kinds) are
        // refused by this store.
        if (!BNBaseVM.class.isAssignableFrom(modelClass)) {
            throw new IllegalArgumentException(modelClass + " is not a view model");
        }
    }
}
