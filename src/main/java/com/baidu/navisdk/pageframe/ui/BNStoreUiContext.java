package com.baidu.navisdk.pageframe.ui;

import android.app.Activity;

import com.baidu.navisdk.framework.data.BNDataCenter;
import com.baidu.navisdk.pageframe.store.BNModelStore;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;
import com.baidu.navisdk.uiframe.state.UiStateContext;

/** A UI context whose data models come from the page's model store (shared with its logic context). */
public abstract class BNStoreUiContext extends UiStateContext {
    public final BNModelStore modelStore;

    public BNStoreUiContext(Activity activity, String tag, BNDataCenter dataCenter, BNModelStore modelStore) {
        super(activity, tag, dataCenter);
        this.modelStore = modelStore;
    }

    public <T extends BNBaseM> T getModel(Class<T> tClass) {
        return modelStore.get(tClass);
    }
}
