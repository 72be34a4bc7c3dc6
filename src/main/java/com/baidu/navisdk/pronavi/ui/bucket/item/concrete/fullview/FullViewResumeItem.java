/*
 * A button that leaves the full view: tapping it asks the shared full-view setter to follow the
 * car again, and it shows only while the navigation state reports full view. Its text is a fixed
 * string, set at bind time and again on each state update so that visibility is recomputed.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.fullview;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.model.RGNaviStateM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.RGTextBucketItem;
import com.baidu.navisdk.util.jar.JarUtils;

/**
 * The button that leaves the full view: it shows while the route is in full view.
 */
public class FullViewResumeItem extends RGTextBucketItem {

    public FullViewResumeItem(RGUiContext uiContext, RGBucketItemData itemData, LifecycleOwner owner) {
        super(uiContext, itemData, owner);
    }

    @Override
    public boolean isShownHere() {
        return Boolean.TRUE.equals(fullView);
    }

    @Override
    public void bindData() {
        RGNaviStateM state = uiContext.getModel(RGNaviStateM.class);
        setOnClickListener(v -> FullViewItem.setFullView(state, false));
        observe(state == null ? null : state.isFullViewState(), full -> {
            fullView = full;
            setText(JarUtils.getResources().getString(R.string.nsdk_rg_bucket_full_view_resume));
        });
        setText(JarUtils.getResources().getString(R.string.nsdk_rg_bucket_full_view_resume));
    }

    /**
     * The last full-view state observed; it is null before the first update, which keeps the
     * button hidden.
     */
    private Boolean fullView;
}
