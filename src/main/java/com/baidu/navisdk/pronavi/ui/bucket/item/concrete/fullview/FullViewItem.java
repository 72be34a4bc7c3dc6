package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.fullview;

import androidx.lifecycle.LifecycleOwner;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.model.RGNaviStateM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.RGTextBucketItem;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.util.jar.JarUtils;

/**
 * The full-view button: it shows the whole route (full view) and shows while the route is not in full view.
 */
public class FullViewItem extends RGTextBucketItem {

    public FullViewItem(RGUiContext uiContext, RGBucketItemData itemData, LifecycleOwner owner) {
        super(uiContext, itemData, owner);
    }

    @Override
    public boolean isShownHere() {
        // Hidden in full view and in the simple guide. A null fullView, before any update, counts
        // as not in full view.
        return !Boolean.TRUE.equals(fullView) && !uiContext.isSimpleMode();
    }

    @Override
    public void bindData() {
        RGNaviStateM state = uiContext.getModel(RGNaviStateM.class);
        setOnClickListener(v -> setFullView(state, true));
        observe(state == null ? null : state.isFullViewState(), full -> {
            fullView = full;
            // The text never changes; setting it again only re-runs visibility after fullView
            // changed.
            setText(JarUtils.getResources().getString(R.string.nsdk_rg_bucket_full_view));
        });
        // Set once now so the button can show before, or without, any full-view state update.
        setText(JarUtils.getResources().getString(R.string.nsdk_rg_bucket_full_view));
    }

    private Boolean fullView;

    /** Shows the whole route (true) or follows the car again; the guidance state machine is told it was the user. */
    static void setFullView(RGNaviStateM state, boolean full) {
        if (state != null) {
            // The page state is updated only when the model exists; the state machine below is
            // told in either case.
            state.updateFullViewState(full);
        }
        RouteGuideFSM.getInstance().setFullViewByUser(full);
    }
}
