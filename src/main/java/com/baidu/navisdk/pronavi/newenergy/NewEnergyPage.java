/*
 * UI context for the new-energy navigation page. It adds two queries to RGUiContext: whether the
 * host runs talos, and whether the charge-station list component reports a result.
 */
package com.baidu.navisdk.pronavi.newenergy;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.navisdk.HostEnv;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.framework.data.BNDataCenter;
import com.baidu.navisdk.module.pronavi.model.ProNaviModel;
import com.baidu.navisdk.pageframe.store.i.IBNVMStore;
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.routeguide.subview.RGSubviewManager;

/**
 * 新能源导航界面的UI上下文
 */
public class NewEnergyPage extends RGUiContext {


    public NewEnergyPage(@NonNull Activity activity,
                         @NonNull BNDataCenter dataCenter,
                         ProNaviModel model,
                         RGSubviewManager viewManager,
                         IBNVMStore vmStore,
                         ViewGroup rgRootView,
                         RGBaseLogicFrame logicFrame) {
        super(activity, dataCenter, model, viewManager, vmStore, rgRootView, logicFrame);
    }

    /** The charge-station list is a talos (dynamic UI) page where the host runs talos: the map app only. */
    public boolean isTalosEnabled() {
        return HostEnv.isMapApp();
    }

    /**
     * 仅在 DynamicLayer 状态下查询充电站列表组件是否有结果
     */
    @Override
    public boolean hasChargeStationResult() {
        boolean result = false;
        // Outside the DynamicLayer state of the route-guide state machine, the method returns
        // false without querying the component.
        if ("DynamicLayer".equals(RouteGuideFSM.getInstance().getCurrentState())) {
            // Looks up the component by its name string and builds a request of type 3. The
            // reply's boolean "resultA" becomes the result.
            ApiResult apiResult = getApiHelper().findComponent(
                            "RGChargeStationListComponent")
                    .setType(3)
                    .build();
            // A null reply leaves the result false.
            if (apiResult != null) {
                result = apiResult.getBoolean("resultA");
            }
        }
        return result;
    }
}
