package com.baidu.navisdk.pageframe.store.data;

/** Base of a page's view models: the store binds the page's UI context, then calls onCreate. */
public abstract class BNBaseVM<C> {
    public C mContext;

    public void bindContext(C context) {
        mContext = context;
    }

    /**
     * Runs after bindContext, so mContext may already be used here.
     */
    public void onCreate() {
    }
}
