/*
 * Builds and drives a landscape-only bar of fixed bottom buttons, with a subscript overlay stacked
 * on top of it. In landscape, onContentViewCreate builds the views through createItemLayout.
 * onCreate then subscribes to two LiveData streams from RGICarLandBottomFixedBtnVM: a full item
 * list and single-item updates, both applied to mItemLayout. Clicks go back to the same view model
 * through a lazily built listener. When the orientation leaves landscape, both views are detached
 * and nulled, so later updates do nothing until the views are built again.
 */
package com.baidu.navisdk.pronavi.icar.ui.fixedbtn;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.icar.ui.fixedbtn.view.RGBottomFixedBtnLayout;
import com.baidu.navisdk.pronavi.icar.ui.fixedbtn.view.RGBottomSubScriptView;
import com.baidu.navisdk.pronavi.icar.ui.fixedbtn.view.RGItemData;
import com.baidu.navisdk.pronavi.icar.viewmodel.RGICarLandBottomFixedBtnVM;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.util.common.CommonUtils;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.jar.JarUtils;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 横屏底部固定按钮
 */
 public final class RGICarBottomFixedBtnComponent extends RGUiComponent<RGUiContext> {

    /**
     * Outer FrameLayout created in createItemLayout, holding the button layout with the subscript
     * view above it; stays null until a landscape content view is built.
     */
    public FrameLayout mView;
    /**
     * Set only in createItemLayout and cleared to null on a non-landscape configuration change, so
     * every use checks it for null first.
     */
    public RGBottomFixedBtnLayout mItemLayout;
    public RGBottomSubScriptView mSubScriptLy;
    /**
     * Built on the first getItemListener call; each click looks up the view model at that moment,
     * so a click is dropped if no view model is registered.
     */
    public final Lazy<RGBottomFixedBtnLayout.OnClickItemListener> itemListener$delegate;

    @NotNull
    @Override
    public String getFuncName() {
        return "RGICarBottomFixedBtnComponent";
    }

    public RGICarBottomFixedBtnComponent(@NotNull RGUiContext context) {
        super(context);
        itemListener$delegate = LazyKt.lazy(() -> new RGBottomFixedBtnLayout.OnClickItemListener() {
            @Override
            public void onClickItem(int index, @NotNull View view) {
                RGICarLandBottomFixedBtnVM vm = context.getViewModel(RGICarLandBottomFixedBtnVM.class);
                if (vm != null) {
                    vm.onClickItem(index, view);
                }
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RGICarLandBottomFixedBtnVM vm = getUiContext().getViewModel(RGICarLandBottomFixedBtnVM.class);
        if (vm != null) {
            // Both observers use this component as lifecycle owner: a full list replaces every
            // item, while a single item updates only its own entry.
            vm.getBottomFixedBtnData().observe(this, itemList -> {
                updateAllItem(itemList);
            });
            vm.getUpdateItemData().observe(this, item -> {
                updateItem(item);
            });
        }
        // The subscript view gets its context and owner before bindData; this only happens if
        // createItemLayout already ran, otherwise mSubScriptLy is still null.
        if (mSubScriptLy != null) {
            mSubScriptLy.setUiContext(getUiContext());
        }
        if (mSubScriptLy != null) {
            mSubScriptLy.setOwner(this);
        }
        if (mSubScriptLy != null) {
            mSubScriptLy.bindData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSubScriptLy != null) {
            mSubScriptLy.unBindData();
        }
    }

    @Nullable
    @Override
    public ViewGroup onContainerViewCreate(int orientation, @Nullable View parentModuleContentView) {
        ViewGroup viewWrapper = null;
        // A container is returned only for landscape with a parent view; any other orientation or
        // a null parent yields null.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE && parentModuleContentView != null) {
            viewWrapper =  parentModuleContentView.findViewById(R.id.bnav_rg_bottom_btn_collect_view);
        }
        return viewWrapper;
    }

    private View createItemLayout(@Nullable Context context) {
        if (context == null) {
            return null;
        }

        RGBottomFixedBtnLayout mLayout = new RGBottomFixedBtnLayout(context);
        mItemLayout = mLayout;
        mItemLayout.setOnClickItem(getItemListener());
        mItemLayout.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mSubScriptLy = new RGBottomSubScriptView(context);
        mSubScriptLy.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout parent = new FrameLayout(context);
        mView = parent;
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The bottom margin comes from a dimension resource read through JarUtils resources,
        // lifting the whole bar above the bottom edge.
        layoutParams.bottomMargin = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_land_bottom_fixed_btn_margin_bottom);
        parent.setLayoutParams(layoutParams);

        // The subscript view is added second, so the FrameLayout draws it above the button layout.
        parent.addView(mItemLayout);
        parent.addView(mSubScriptLy);
        return mView;
    }

    @Nullable
    @Override
    public View onContentViewCreate(int orientation, @Nullable View parentModuleContentView) {
        super.onContentViewCreate(orientation, parentModuleContentView);

        // Portrait creates nothing; in landscape a null parent gives a null context, and
        // createItemLayout then returns null without building views.
        return orientation == Configuration.ORIENTATION_LANDSCAPE ? createItemLayout(parentModuleContentView != null ? parentModuleContentView.getContext() : null) : null;
    }

    @Override
    public void onUpdateStyle(boolean isDayStyle) {
        super.onUpdateStyle(isDayStyle);
        // After a day/night style switch, the current LiveData value is pushed again so the items
        // redraw; a missing view model or null value leaves items unchanged.
        RGICarLandBottomFixedBtnVM vm = getUiContext().getViewModel(RGICarLandBottomFixedBtnVM.class);
        LiveData<ArrayList<RGItemData>> data = vm != null ? vm.getBottomFixedBtnData() : null;
        updateAllItem(data != null ? data.getValue() : null);
    }

    @Override
    public void onConfigurationChanged(@Nullable Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads the component's stored orientation field, not newConfig.
        int orientation = this.orientation;

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mItemLayout != null) {
                RGICarLandBottomFixedBtnVM vm = getUiContext().getViewModel(RGICarLandBottomFixedBtnVM.class);
                // Landscape with existing views refreshes every item from getAllItemData and
                // rebinds the subscript view in the same order as onCreate.
                mItemLayout.updateItem(vm != null ? vm.getAllItemData() : null);
            }
            if (mSubScriptLy != null) {
                mSubScriptLy.setUiContext(getUiContext());
            }
            if (mSubScriptLy != null) {
                mSubScriptLy.setOwner(this);
            }
            if (mSubScriptLy != null) {
                mSubScriptLy.bindData();
            }
        } else {
            // Leaving landscape detaches both views and drops references; the subscript view is
            // unbound before detaching.
            if (mItemLayout != null) {
                CommonUtils.detachView(mItemLayout);
            }
            mItemLayout = null;
            if (mSubScriptLy != null) {
                mSubScriptLy.unBindData();
            }
            if (mSubScriptLy != null) {
                CommonUtils.detachView(mSubScriptLy);
            }
            mSubScriptLy = null;
        }
    }

    private void updateAllItem(ArrayList<RGItemData> itemList) {
        if (LogUtil.PRO_NAV.isOpen()) {
            LogUtil.PRO_NAV.e(tag, "updateAllItem: " + itemList);
        }
        // A null list is ignored, so the previously shown items stay as they are.
        if (itemList != null && mItemLayout != null) {
            mItemLayout.updateItem(itemList);
        }
    }

    private void updateItem(RGItemData item) {
        if (LogUtil.PRO_NAV.isOpen()) {
            LogUtil.PRO_NAV.e(tag, "updateItem: " + item);
        }
        if (mItemLayout != null) {
            mItemLayout.updateItem(item);
        }
    }

    @Nullable
    @Override
    public ApiResult execute(@NotNull Api api) {
        // API id 40100 returns the item view at index 4 wrapped in an ApiResult; every other id
        // goes to the superclass.
        if (api.getId() == 40100) {
            return ApiResult.create().setData(getNaviPlayItemView());
        }
        return super.execute(api);
    }

    @Nullable
    private View getNaviPlayItemView() {
        // Null whenever the button layout does not exist, such as in portrait or before creation.
        return mItemLayout != null ? mItemLayout.getItemView(4) : null;
    }

    private RGBottomFixedBtnLayout.OnClickItemListener getItemListener() {
        return this.itemListener$delegate.getValue();
    }
}
