/*
 * Adds a model store to the logic context, so that logic code can fetch data models by class;
 * BNLogicFrame.getData goes through getModel here, which hands the lookup to the store.
 */
package com.baidu.navisdk.pageframe.logic;

import android.app.Activity;

import com.baidu.navisdk.framework.data.BNDataCenter;
import com.baidu.navisdk.logicframe.LogicContext;
import com.baidu.navisdk.pageframe.store.BNModelStore;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * 对LogicContext的扩展
 * 责任：通过 modelStore 获取 Data
 */
public class BNStoreLogicContext extends LogicContext {
    /**
     * Set once in the constructor and never reassigned; it is the only state this class adds.
     */
    @NotNull
    public final BNModelStore modelStore;

    @JvmOverloads
    public BNStoreLogicContext(@NotNull Activity activity, @NotNull String bizName,
            @NotNull BNDataCenter dataCenter, @NotNull BNModelStore modelStore) {
        super(activity, bizName, dataCenter);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bizName, "bizName");
        Intrinsics.checkNotNullParameter(dataCenter, "dataCenter");
        Intrinsics.checkNotNullParameter(modelStore, "modelStore");
        this.modelStore = modelStore;
    }

    public final <T extends BNBaseM> T getModel(@NotNull Class<T> tClass) {
        Intrinsics.checkNotNullParameter(tClass, "tClass");
        // The cast to T is unchecked because of erasure, so a stored object of another type fails
        // only where the caller uses it as T.
        return (T) modelStore.get(tClass);
    }
}
