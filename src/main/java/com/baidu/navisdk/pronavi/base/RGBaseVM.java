package com.baidu.navisdk.pronavi.base;

import com.baidu.navisdk.pageframe.store.data.BNBaseVM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

/** Base of the guidance page's view models: holds the page's UI context, which gives them the page's models. */
public abstract class RGBaseVM extends BNBaseVM<RGUiContext> {

    public RGUiContext getUiContext() {
        return mContext;
    }

    public void onDestroy() {
    }
}
