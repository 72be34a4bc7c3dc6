/*
 * Navigation logic context that adds no state of its own; it hands the activity, data center,
 * model store, landscape flag and optional model to the base context unchanged.
 */
package com.baidu.navisdk.pronavi.logic;

import android.app.Activity;

import com.baidu.navisdk.module.pronavi.model.ProNaviModel;
import com.baidu.navisdk.pageframe.store.BNModelStore;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.framework.data.BNDataCenter;

import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * 可以在这里定义一些业务上的属性
 */
public class RGLogicContext extends RGBaseLogicContext{
    @JvmOverloads
    public RGLogicContext(@NotNull Activity activity, @NotNull BNDataCenter dataCenter, @NotNull BNModelStore modelStore,boolean isLand, @Nullable ProNaviModel proNaviModel) {
        super(activity, dataCenter, modelStore,isLand, proNaviModel);
    }
}
