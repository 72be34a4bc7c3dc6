/*
 * Business context for UI code that also owns a BNDataCenter and releases it together with itself.
 */
package com.baidu.navisdk.uiframe.framework;

import android.app.Activity;

import com.baidu.navisdk.context.ContextProvider;
import com.baidu.navisdk.context.business.BusinessContext;
import com.baidu.navisdk.framework.data.BNDataCenter;

import androidx.annotation.NonNull;

public class UiContext extends BusinessContext {

    public final BNDataCenter dataCenter;

    public UiContext(@NonNull Activity activity, String tag, @NonNull BNDataCenter dataCenter) {
        super(activity, tag);
        this.dataCenter = dataCenter;
        // 实例不保留，只用其构造过程
        new ContextProvider.PrefixLayoutInflater(activity.getApplicationContext());
    }

    @Override
    public void release() {
        super.release();
        // The data center is released after the base context, so it has not yet been released
        // while super.release() runs.
        dataCenter.release();
    }
}
