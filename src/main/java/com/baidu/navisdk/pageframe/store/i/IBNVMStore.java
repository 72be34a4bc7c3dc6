package com.baidu.navisdk.pageframe.store.i;

import com.baidu.navisdk.pageframe.store.data.BNBaseVM;

/** A store of a page's view models by class, bound to the page's UI context. */
public interface IBNVMStore<C> {
    <T extends BNBaseVM<C>> T get(Class<T> modelClass);

    /**
     * Sets the UI context that view models returned by get are bound to.
     */
    void setContext(C context);
}
