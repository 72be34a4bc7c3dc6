/*
 * Holds the settings a base view is built from: the root and container view groups, whether to use
 * the default animation, and five optional callbacks for outside clicks, show, hide, dismiss and
 * cancel. The fields are public and every one has a getter. Only the root, the container and the
 * outside-click listener have setters, so the rest are set by assigning the fields. Nothing is
 * checked, so any view or listener may be null. toString lists all eight fields, for logging.
 */
package com.baidu.navisdk.ui.baseview.model;

import android.view.ViewGroup;

public class BaseParams {
    //---------------  base params ------------------------------------------------------------------------------

    //根布局
    public ViewGroup rootView;
    //容器属性
    public ViewGroup containerView;
    //是否使用默认的动画
    public boolean useInnerAnimation = true;

    /**
     * Returns the field as it stands, null until a caller sets it.
     */
    public ViewGroup getContainerView() {
        return containerView;
    }

    public void setRootView(ViewGroup rootView) {
        this.rootView = rootView;
    }


    //------------------- interface params ----------------------------------------------------------------------
    //主体以外的区域点击监听器
    public com.baidu.navisdk.ui.baseview.interfaces.BaseViewListeners.OnOutClickListener onOutClickListener;
    //显示监听器
    public com.baidu.navisdk.ui.baseview.interfaces.BaseViewListeners.OnShowListener onShowListener;
    //隐藏监听器
    public com.baidu.navisdk.ui.baseview.interfaces.BaseViewListeners.OnHideListener onHideListener;
    //完全关闭监听器
    public com.baidu.navisdk.ui.baseview.interfaces.BaseViewListeners.OnDismissListener onDismissListener;
    //取消监听器
    public com.baidu.navisdk.ui.baseview.interfaces.BaseViewListeners.OnCancelListener onCancelListener;

    //-----------------  getter & setter ---------------------------------------------

    public com.baidu.navisdk.ui.baseview.interfaces.BaseViewListeners.OnDismissListener getOnDismissListener() {
        // Returns null unless a caller has assigned onDismissListener directly.
        return onDismissListener;
    }

    public com.baidu.navisdk.ui.baseview.interfaces.BaseViewListeners.OnHideListener getOnHideListener() {
        return onHideListener;
    }

    public com.baidu.navisdk.ui.baseview.interfaces.BaseViewListeners.OnOutClickListener getOnOutClickListener() {
        return onOutClickListener;
    }

    public com.baidu.navisdk.ui.baseview.interfaces.BaseViewListeners.OnShowListener getOnShowListener() {
        return onShowListener;
    }

    public ViewGroup getRootView() {
        return rootView;
    }

    /**
     * True unless a caller has cleared useInnerAnimation, since the field starts as true.
     */
    public boolean isUseInnerAnimation() {
        return useInnerAnimation;
    }


    @Override
    public String toString() {
        // The labels use m-prefixed names and isUseInnerAnimation, so log lines do not match the
        // field names.
        return "BaseParams{" +
                "mRootView=" + rootView +
                ", mContainerView=" + containerView +
                ", isUseInnerAnimation=" + useInnerAnimation +
                ", mOnOutClickListener=" + onOutClickListener +
                ", mOnShowListener=" + onShowListener +
                ", mOnHideListener=" + onHideListener +
                ", mOnDismissListener=" + onDismissListener +
                ", mOnCancelListener=" + onCancelListener +
                '}';
    }

    public void setContainerView(ViewGroup containerView) {
        this.containerView = containerView;
    }


    /**
     * Returns null unless a caller has assigned onCancelListener directly; there is no setter for
     * it.
     */
    public com.baidu.navisdk.ui.baseview.interfaces.BaseViewListeners.OnCancelListener getOnCancelListener() {
        return onCancelListener;
    }

    /**
     * The only listener that has a setter; the other four are assigned through the public fields.
     */
    public void setOnOutClickListener(com.baidu.navisdk.ui.baseview.interfaces.BaseViewListeners.OnOutClickListener onOutClickListener) {
        this.onOutClickListener = onOutClickListener;
    }
}
