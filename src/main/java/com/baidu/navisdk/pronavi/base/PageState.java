package com.baidu.navisdk.pronavi.base;

import android.app.Activity;

import com.baidu.navisdk.framework.data.BNDataCenter;
import com.baidu.navisdk.pageframe.store.BNModelStore;
import com.baidu.navisdk.pageframe.ui.BNStoreUiContext;

/** The UI context of a guidance page, over the page's data and model store. */
public abstract class PageState extends BNStoreUiContext {
    public PageState(Activity activity, String tag, BNDataCenter dataCenter, BNModelStore modelStore) {
        super(activity, tag, dataCenter, modelStore);
    }
}
