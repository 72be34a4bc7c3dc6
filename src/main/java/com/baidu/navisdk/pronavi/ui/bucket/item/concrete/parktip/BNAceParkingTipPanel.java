/*
 * Shows the destination parking tip as a bucket item whose visibility follows a Boolean LiveData
 * from RGParkingTipVM. The constructor seeds isShow from that LiveData's current value. onBindVM
 * subscribes mObserver and onUnbindVM removes it. Each change updates isShow and re-evaluates
 * visibility. When the tip is shown, the destination parking data goes into the lazily created
 * ParkingTipView and the bucket group is asked to refresh its top margin. visibility() hides the
 * item whenever the J panel LiveData holds true, whatever isShow says.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.parktip;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.vm.RGParkingTipVM;
import com.baidu.navisdk.pronavi.jmode.panel.RGJPanelVM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.pronavi.ui.bucket.item.RGBucketBaseItem;
import com.baidu.navisdk.pronavi.ui.park.top.ParkingTipView;
import com.baidu.navisdk.util.common.LogUtil2;

public final class BNAceParkingTipPanel extends RGBucketBaseItem {

    static {
        new Companion();
    }

    /**
     * Held in a field so that onUnbindVM can remove the same instance it registered.
     */
    public final Observer<Boolean> mObserver = new Observer() {
        @Override
        public final void onChanged(Object obj) {
            BNAceParkingTipPanel.onParkingTipShowChanged(BNAceParkingTipPanel.this, (Boolean) obj);
        }
    };

    public ParkingTipView mParkingTipView;

    public RGParkingTipVM mParkingTipModel;
    public boolean isShow;

    public BNAceParkingTipPanel(RGUiContext uiContext, RGBucketItemData data, LifecycleOwner owner) {
        super(uiContext, data, owner);
        RGParkingTipVM c2 = uiContext.getViewModel(RGParkingTipVM.class);
        this.mParkingTipModel = c2;
        LiveData showData;
        // A null view model, a null LiveData and a null value all end in isShow being false.
        Boolean bool = (c2 == null || (showData = c2.getParkingTipIsShow()) == null) ? null : (Boolean) showData.getValue();
        this.isShow = bool == null ? false : bool.booleanValue();
    }

    public static final void onParkingTipShowChanged(BNAceParkingTipPanel bnAceParkingTipPanel, Boolean isShow) {
        // A null emission counts as hidden.
        bnAceParkingTipPanel.isShow = isShow != null && isShow.booleanValue();
        bnAceParkingTipPanel.refreshVisible();
        // Only the shown case refills the view and the margin; hiding just recomputes visibility.
        if (bnAceParkingTipPanel.isShow) {
            ParkingTipView view = bnAceParkingTipPanel.mParkingTipView;
            // The view is null until onCreateView runs, so the data is filled later in
            // onVisibleChange.
            if (view != null) {
                RGParkingTipVM rGParkingTipVM = bnAceParkingTipPanel.mParkingTipModel;
                view.show(rGParkingTipVM == null ? null : rGParkingTipVM.getDestParkingTipData());
            }
            bnAceParkingTipPanel.refreshMarginTop();
        }
    }

    // Asks the bucket group component (function 2010) to refresh its top margin.
    private final void refreshMarginTop() {
        uiContext.getApiHelper().findComponent("RGBucketGroupComponent").withWhat(2010).execute();
    }

    @Override
    public int visibility(int orientation) {
        RGJPanelVM jPanelVM = uiContext.getViewModel(RGJPanelVM.class);
        LiveData jPanelShowData;
        // The J panel wins: if its value is TRUE the item returns 8 even while isShow is true;
        // null counts as not shown.
        boolean isShowJPanelView = jPanelVM != null && (jPanelShowData = jPanelVM.getShowJPanelData()) != null
                && Boolean.TRUE.equals(jPanelShowData.getValue());
        if (isShowJPanelView) {
            if (LogUtil2.PRO_NAV.isOpen()) {
                LogUtil2.PRO_NAV.printLog(getLogTag(), "getVisibility: isShowJPanelView");
            }
            return 8;
        }
        // 0 and 8 are View.VISIBLE and View.GONE, the values onVisibleChange compares against.
        if (this.isShow) {
            return 0;
        }
        return 8;
    }

    @Override
    public void onVisibleChange(int visible) {
        super.onVisibleChange(visible);
        // Refills the tip data on each change to visible, so the panel shows current data when it
        // reappears.
        if (visible == 0) {
            ParkingTipView view = this.mParkingTipView;
            if (view != null) {
                RGParkingTipVM rGParkingTipVM = this.mParkingTipModel;
                view.show(rGParkingTipVM == null ? null : rGParkingTipVM.getDestParkingTipData());
            }
            refreshMarginTop();
        }
    }

    @Override
    public String[] needHideState() {
        return new String[]{"BrowseMap", "EnlargeRoadmap", "Voice", "NearbySearch", "DynamicLayer", "ArriveDest"};
    }

    @Override
    public void onBindVM() {
        LifecycleOwner owner = this.owner;
        // Without a lifecycle owner nothing is observed, and isShow keeps its constructor value.
        if (owner != null) {
            RGParkingTipVM rGParkingTipVM = this.mParkingTipModel;
            LiveData g2 = rGParkingTipVM == null ? null : rGParkingTipVM.getParkingTipIsShow();
            if (g2 != null) {
                g2.observe(owner, this.mObserver);
            }
        }
    }

    @Override
    public void onUnbindVM() {
        RGParkingTipVM rGParkingTipVM = this.mParkingTipModel;
        LiveData g2 = rGParkingTipVM == null ? null : rGParkingTipVM.getParkingTipIsShow();
        if (g2 != null) {
            g2.removeObserver(this.mObserver);
        }
    }

    @Override
    public View onCreateView(ViewGroup parentView, int orientation, Context context, boolean isMiniView) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.printLog("RGNEChargePanelItem", "onCreateView: " + orientation + ", " + isMiniView);
        }
        // The ParkingTipView is built once and reused, while its view is recreated on every call;
        // the last flag is true for any orientation other than 2.
        if (this.mParkingTipView == null) {
            RGUiContext uiContext = this.uiContext;
            this.mParkingTipView = new ParkingTipView(uiContext);
        }
        ParkingTipView view = this.mParkingTipView;
        View a2 = view.onCreateView(context, parentView, orientation, orientation != 2);
        a2.setLayoutParams(getLayoutParams(orientation, isMiniView));
        return a2;
    }

    private final ViewGroup.MarginLayoutParams getLayoutParams(int orientation, boolean isMiniView) {
        // The size ignores orientation and isMiniView: the width comes from the 120dp dimension
        // and the height from the 80dp one, both looked up under the "parking" key.
        return new ViewGroup.MarginLayoutParams(this.uiContext.getUiHelper().getDimension("parking", R.dimen.navi_dimens_120dp), this.uiContext.getUiHelper().getDimension("parking", R.dimen.navi_dimens_80dp));
    }

    @Override
    public void updateStyle(boolean isDay) {
        super.updateStyle(isDay);
        ParkingTipView view = this.mParkingTipView;
        // If the view has not been created yet, only the base item takes the day or night style.
        if (view == null) {
            return;
        }
        view.updateStyle(isDay);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
