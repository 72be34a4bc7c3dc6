/*
 * Shows the interval camera's speed limit and the average speed driven, both taken from the
 * interval-speed view model. Two observed values work together: the show flag tells whether the
 * car is in a section, and the speed data fills the text. The item shows only when both hold and
 * the guide panel mode is not 2.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.intervalspeed;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.vm.RGIntervalSpeedViewVM;
import com.baidu.navisdk.pronavi.data.vm.routeguide.RGGuidePanelModeViewVM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.RGTextBucketItem;
import com.baidu.navisdk.util.jar.JarUtils;

/**
 * The interval speed camera beside the 2D guide panel (the 3D panel has its own): the section's speed limit and the
 * average speed driven, while the car is in a section.
 */
public class IntervalSpeedItem extends RGTextBucketItem {
    /**
     * Set from the show flag; it is false until that flag first reports true, so the item starts
     * hidden.
     */
    private boolean inSection;

    public IntervalSpeedItem(RGUiContext uiContext, RGBucketItemData itemData, LifecycleOwner owner) {
        super(uiContext, itemData, owner);
    }

    @Override
    public boolean isShownHere() {
        RGGuidePanelModeViewVM guidePanel = uiContext.getViewModel(RGGuidePanelModeViewVM.class);
        return inSection && (guidePanel == null || guidePanel.getCurGuidePanelMode() != 2);
    }

    @Override
    public void bindData() {
        RGIntervalSpeedViewVM vm = uiContext.getViewModel(RGIntervalSpeedViewVM.class);
        if (vm == null) {
            return;
        }
        observe(vm.isShow(), show -> {
            inSection = Boolean.TRUE.equals(show);
            // Only the section flag changed here, so visibility is recomputed without touching the
            // text.
            refreshVisible();
        });
        observe(vm.getIntervalSpeedLiveData(), model -> setText(model == null ? null
                : JarUtils.getResources().getString(R.string.nsdk_rg_bucket_interval_speed, model.limitSpeed, model.averageSpeed)));
    }
}
