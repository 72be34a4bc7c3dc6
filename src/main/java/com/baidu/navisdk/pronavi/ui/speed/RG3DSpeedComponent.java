/*
 * Shows the car's speed in the 3D guide panel from the speed view model. Each content creation
 * builds a new speed view, hidden or shown by the view model's current show flag. Two observers
 * then feed it: the speed model sets the displayed speed, and the show flag sets its visibility.
 * Both check speedView for null, because onDestroy stops its animations and clears it.
 */
package com.baidu.navisdk.pronavi.ui.speed;

import android.view.View;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.vm.RGSpeedViewVM;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

/**
 * The car's speed in the 3D guide panel: the 3D speed view in the panel's car area, showing the speed its view model
 * gives (over the limit or not) while the view model says it shows.
 */
public class RG3DSpeedComponent extends RGUiComponent<RGUiContext> {
    private RG3DSpeedView speedView;

    public RG3DSpeedComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        return "RG3DSpeedComponent";
    }

    @Override
    public int containerId() {
        return R.id.bn_rg_main_guide_car_container;
    }

    @Override
    public View onContentViewCreate(int orientation, View parentModuleContentView) {
        speedView = new RG3DSpeedView(uiContext.getContext(), null);
        RGSpeedViewVM vm = uiContext.getViewModel(RGSpeedViewVM.class);
        // A missing view model, or a show flag that is null or false, starts the view GONE.
        speedView.setVisibility(vm != null && Boolean.TRUE.equals(vm.getIsShowLiveData().getValue()) ? View.VISIBLE : View.GONE);
        return speedView;
    }

    @Override
    public void initLiveData() {
        super.initLiveData();
        RGSpeedViewVM vm = uiContext.getViewModel(RGSpeedViewVM.class);
        // Without a view model no observer is registered, so the view keeps the GONE state set
        // when it was created.
        if (vm == null) {
            return;
        }
        observeLiveData(vm.getSpeedShowModel(), model -> {
            // A null model is skipped, so the last speed shown stays on the view.
            if (speedView != null && model != null) {
                speedView.setCurSpeed(model.speedContent, false, model.isOverSpeed, false, model.speedTextSize,
                        model.speedUnit, 0, model.speedLimit, model.speedLimit);
            }
        });
        observeLiveData(vm.getIsShowLiveData(), show -> {
            if (speedView != null) {
                speedView.setVisibility(Boolean.TRUE.equals(show) ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (speedView != null) {
            // Animations are stopped before the reference is dropped so none keeps running on the
            // discarded view.
            speedView.stopAllAnim();
            speedView = null;
        }
    }
}
