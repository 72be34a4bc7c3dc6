/*
 * UI context for the motor navigation page. It adds nothing to RGUiContext and passes all seven
 * constructor arguments straight through.
 */
package com.baidu.navisdk.pronavi.motor;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.navisdk.framework.data.BNDataCenter;
import com.baidu.navisdk.module.pronavi.model.ProNaviModel;
import com.baidu.navisdk.pageframe.store.i.IBNVMStore;
import com.baidu.navisdk.pronavi.base.logic.RGBaseLogicFrame;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.subview.RGSubviewManager;

/**
 * motor 导航界面的UI上下文
 */
public class MotorPage extends RGUiContext {


    public MotorPage(@NonNull Activity activity,
                     @NonNull BNDataCenter dataCenter,
                     ProNaviModel model,
                     RGSubviewManager viewManager,
                     IBNVMStore vmStore,
                     ViewGroup rgRootView,
                     RGBaseLogicFrame logicFrame) {
        // Arguments are forwarded in the order received. Only the activity and data center are
        // annotated non-null; the other five carry no such annotation.
        super(activity, dataCenter, model, viewManager, vmStore, rgRootView, logicFrame);
    }

}
