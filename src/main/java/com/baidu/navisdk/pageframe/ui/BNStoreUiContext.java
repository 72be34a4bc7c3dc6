package com.baidu.navisdk.pageframe.ui;

import android.app.Activity;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.framework.data.BNDataCenter;
import com.baidu.navisdk.pageframe.store.BNModelStore;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;
import com.baidu.navisdk.uiframe.state.UiStateContext;

/** A UI context whose data models come from the page's model store (shared with its logic context). */
public abstract class BNStoreUiContext extends UiStateContext {
    /**
     * The same store instance the logic context holds, so both see the same model objects.
     */
    public final BNModelStore modelStore;

    public BNStoreUiContext(Activity activity, String tag, BNDataCenter dataCenter, BNModelStore modelStore) {
        super(activity, tag, dataCenter);
        this.modelStore = modelStore;
    }

    public <T extends BNBaseM> T getModel(Class<T> tClass) {
        return modelStore.get(tClass);
    }

    /** Runs the api named by the uri, "target" or "target/functionId", at once; null when nothing answers it. */
    public ApiResult execApi(String apiUri) {
        if (apiUri == null || apiUri.isEmpty()) {
            return null;
        }
        // Only the first slash splits. For example, "route/3" asks target "route" for function id
        // 3, while "route/x" and "route/3/4" return null without running anything.
        int slash = apiUri.indexOf('/');
        Api api = getApiHelper().newRequest(slash < 0 ? apiUri : apiUri.substring(0, slash));
        if (slash >= 0) {
            try {
                api.setFunctionId(Integer.parseInt(apiUri.substring(slash + 1)));
            } catch (NumberFormatException e) {
                // A function id that is not an int answers null, and the api is never executed.
                return null;
            }
        }
        return api.execute();
    }
}
