/*
 * Gives the in-car build its own UI context type. It adds no state or behaviour and passes every
 * collaborator unchanged to RGUiContext, so all UI context work happens in the parent class.
 */
package com.baidu.navisdk.pronavi.car;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.navisdk.framework.data.BNDataCenter;
import com.baidu.navisdk.module.pronavi.model.ProNaviModel;
import com.baidu.navisdk.pageframe.store.i.IBNVMStore;
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.subview.RGSubviewManager;

import androidx.annotation.NonNull;

/**
 * 车机版UI上下文
 */
public class CarUiFrame extends RGUiContext {

    public CarUiFrame(
            @NonNull Activity activity, @NonNull BNDataCenter dataCenter,
            ProNaviModel logicModel, RGSubviewManager subviewManager, IBNVMStore vmStore,
            ViewGroup container, RGBaseLogicFrame logicContext
    ) {
        // Argument order must match the parent constructor exactly; only activity and dataCenter
        // are marked non-null, and nothing here checks the rest.
        super(activity, dataCenter, logicModel, subviewManager, vmStore, container, logicContext);
    }

}
