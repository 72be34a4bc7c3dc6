package com.baidu.navisdk.ui.baseview.interfaces;

/** The kinds of listener a base view's parameters hold: a click outside it, its showing, hiding, dismissal and cancelling. */
public final class BaseViewListeners {
    private BaseViewListeners() {
    }

    /**
     * None of these declares a method; they only name a kind of listener.
     */
    public interface OnOutClickListener {
    }

    public interface OnShowListener {
    }

    public interface OnHideListener {
    }

    public interface OnDismissListener {
    }

    public interface OnCancelListener {
    }
}
