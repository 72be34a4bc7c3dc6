/*
 * Manages an enlarged lane-line view inside the parent module's content view, with no container of
 * its own. createFrameView decides whether to build the view through NewGuideViewFactory. onEnter
 * forwards to the view and onExit disposes it. onConfigChanged checks the same condition again,
 * creating or disposing the view, then pushes orientation and style. Other components drive it
 * through execute: id 10002 updates the image, 10003 shows or hides the view, and 10001 reads its
 * height. Every path checks for null because the view may be absent.
 */
package com.baidu.navisdk.pronavi.ui.lane;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.module.newguide.NewGuideViewFactory;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.util.CarModeUtil;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGMMLaneLineView;
import com.baidu.navisdk.util.common.LogModule;
import com.baidu.navisdk.util.common.LogUtil;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 放大的车道线
 */
public final class RGEnlargeLaneLineComponent extends RGUiComponent<RGUiContext> {

    // 放大的车道线view
    @Nullable
    public RGMMLaneLineView enlargeLaneLineView;


    public RGEnlargeLaneLineComponent(@NotNull RGUiContext context) {
        super(context);
    }

    @Override
    public boolean is2DGuidePanelMode() {
        return false;
    }

    /**
     * 是否展示放大的车道线
     */
    private boolean shouldShowEnlargeLaneLine() {
        // 1 matches Configuration.ORIENTATION_PORTRAIT. The view is skipped only when the
        // orientation is not 1, the map is ready and car mode is off.
        return 1 == this.orientation
                || (!isNaviMapReady())
                || (isNaviMapReady() && CarModeUtil.INSTANCE.isCarMode());
    }

    /**
     * 不单独创建 containerView，直接使用父模块的 contentView
     */
    @Nullable
    @Override
    public ViewGroup onContainerViewCreate(int orientation, @Nullable View parentModuleContentView) {
        // A parent that is not a ViewGroup leaves containerView null, and that null is later
        // passed to the factory as the parent.
        this.containerView = (parentModuleContentView instanceof ViewGroup) ? (ViewGroup) parentModuleContentView : null;
        return super.onContainerViewCreate(orientation, parentModuleContentView);
    }

    @Nullable
    @Override
    public View createFrameView(int orientation, @Nullable View parentModuleContentView) {
        super.createFrameView(orientation, parentModuleContentView);
        // The view is built with containerView as its parent argument, so onContainerViewCreate
        // must have run first.
        this.enlargeLaneLineView = shouldShowEnlargeLaneLine() ? NewGuideViewFactory.getInstance().createEnlargeLaneLineView(this.uiContext.getContext(), this.containerView, this.uiContext.getStyle()) : null;
        // Returns null because no separate frame view belongs to this component.
        return null;
    }

    @Override
    public void onEnter() {
        super.onEnter();
        if (this.enlargeLaneLineView != null) {
            this.enlargeLaneLineView.onEnter();
        }

    }

    @Override
    public void onExit() {
        super.onExit();
        if (this.enlargeLaneLineView != null) {
            this.enlargeLaneLineView.dispose();
        }
        // Clearing the field stops later calls from reaching a disposed view and lets
        // onConfigChanged create a new one.
        this.enlargeLaneLineView = null;
    }

    @Override
    public void onConfigChanged(@Nullable Configuration newConfig) {
        super.onConfigChanged(newConfig);
        if (shouldShowEnlargeLaneLine()) { // 需要展示
            // A view that was dropped earlier is rebuilt once the show condition holds again.
            if (this.enlargeLaneLineView == null) {
                this.enlargeLaneLineView = NewGuideViewFactory.getInstance().createEnlargeLaneLineView(this.uiContext.getContext(), this.containerView, this.uiContext.getStyle());
            }
        } else {// 无需展示
            if (this.enlargeLaneLineView != null) {
                this.enlargeLaneLineView.dispose();
            }
            this.enlargeLaneLineView = null;
        }
        if (this.enlargeLaneLineView != null) {
            // A null config falls back to portrait; 100 is passed through unchanged.
            this.enlargeLaneLineView.onOrientationChanged(this.containerView, newConfig != null ? newConfig.orientation : Configuration.ORIENTATION_PORTRAIT, 100);
        }
        if (this.enlargeLaneLineView != null) {
            // Style is reapplied after every config change, including for a view that was just
            // created.
            this.enlargeLaneLineView.updateStyle(this.uiContext.getStyle());
        }
    }

    private boolean isLaneLineComponentEnabled() {
        // Asks RGNormalLaneLineComponent with what 10007; a null result counts as disabled.
        ApiResult result = this.uiContext.getApiHelper().findComponent("RGNormalLaneLineComponent").withWhat(10007).execute();
        return result != null && result.getBoolean("resultA");
    }

    private int getEnlargeLaneLineViewHeight() {
        // Returns 0 when no view exists, so callers always get a number.
        return this.enlargeLaneLineView != null ? this.enlargeLaneLineView.getViewHeight() : 0;
    }

    private void setEnlargeLaneShow(boolean show) {
        if (LogModule.PRO_NAV.isEnabled()) {
            LogModule.PRO_NAV.e(this.TAG, "setEnlargeLaneShow: " + show);
        }

        if (this.enlargeLaneLineView != null) {
            if (show) {
                // 2 is Configuration.ORIENTATION_LANDSCAPE. A landscape show request is dropped
                // unless the normal lane-line component reports it is enabled, but hide always
                // goes through.
                if (this.orientation == 2 && !isLaneLineComponentEnabled()) {
                    return;
                }
                this.enlargeLaneLineView.show();
            } else {
                this.enlargeLaneLineView.hide();
            }
        }

    }

    private void updateLaneLineImage(ArrayList<Integer> list) {
        // Any exception from updateImage is logged and swallowed, so a bad image list does not
        // break the caller.
        try {
            if (this.enlargeLaneLineView != null) {
                this.enlargeLaneLineView.updateImage(list);
            }
        } catch (Exception e) {
            LogUtil.e(this.TAG, "Exception - updateEnlargeLaneLineImage," + e);
        }
    }

    @Nullable
    @Override
    public ApiResult execute(@NotNull Api api) {
        ApiResult apiResult = null;
        Intrinsics.checkNotNullParameter(api, "api");
        int id = api.getId();
        switch (id) {
            case 10002: // 更新放大的车道线图片
                // paramA carries the list of lane image values.
                updateLaneLineImage((ArrayList<Integer>) api.get("paramA"));
                break;
            case 10003: // 设置放大的车道线是否展示
                // paramA carries the show flag as a Boolean, which is unboxed here.
                setEnlargeLaneShow((Boolean) api.get("paramA"));
                break;
            case 10001: // 获取放大的车道线view的高度
                // Only id 10001 returns a value; ids 10002 and 10003 return null after acting.
                apiResult = ApiResult.create().setValue(Integer.valueOf(getEnlargeLaneLineViewHeight()));
                break;
            default:
              // Any id this component does not handle goes to the base class.
              return super.execute(api);
        }
        return apiResult;
    }

    @NotNull
    @Override
    public String getFuncName() {
        // The returned name is fixed and does not depend on state.
        return "RGEnlargeLaneLineComponent";
    }

}
