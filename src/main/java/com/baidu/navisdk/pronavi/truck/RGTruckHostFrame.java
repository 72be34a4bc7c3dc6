/*
 * Truck-navigation UI context that adds no state or behavior of its own: it hands all seven
 * constructor arguments, in the same order, to RGUiContext, and RGTruckUiFrame uses it as its host
 * type.
 */
package com.baidu.navisdk.pronavi.truck;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.navisdk.framework.data.BNDataCenter;
import com.baidu.navisdk.module.pronavi.model.ProNaviModel;
import com.baidu.navisdk.pageframe.store.i.IBNVMStore;
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.subview.RGSubviewManager;

import androidx.annotation.NonNull;

public class RGTruckHostFrame extends RGUiContext {
    /**
     * Only activity and dataCenter are annotated non-null; the other five arguments are forwarded
     * without any check.
     */
    public RGTruckHostFrame(@NonNull Activity activity,
                            @NonNull BNDataCenter dataCenter,
                            ProNaviModel model,
                            RGSubviewManager subviewManager,
                            IBNVMStore vmStore,
                            ViewGroup parentView,
                            RGBaseLogicFrame logicFrame) {
        super(activity, dataCenter, model, subviewManager, vmStore, parentView, logicFrame);
    }
}
