/*
 * Holds the view-model state for two guidance-page tips, a Bluetooth tip and a yellow-tip bar,
 * each exposed as a MediatorLiveData, plus route-plan, route-change and reroute status taken
 * straight from the page's RGCommonM. onCreate connects the model's LiveData to the mediators, so
 * the UI context and its model must exist by then. Bluetooth changes pass through
 * handleBlueToothTip, which turns them into a BlueToothTipShowM. The yellow tip mirrors the model
 * and is posted again when the phone-car bind hide flag turns true.
 */
package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.model.RGCommonM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.yellowtipdata.model.data.YellowTipData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.MediatorLiveData;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class RGCommonVM extends RGBaseVM {

    /**
     * Built on first access by Kotlin's default lazy, which initialises under a lock; the factory
     * gives every view-model its own mediator.
     */
    public final Lazy<MediatorLiveData<BlueToothTipShowM>> bluetoothTip = LazyKt.lazy(BlueToothTipLiveDataFactory.INSTANCE);

    private MediatorLiveData<BlueToothTipShowM> getBluetoothTip() {
        return this.bluetoothTip.getValue();
    }

    /**
     * Set only through updatePhoneCarBindOperationHide; onCreate adds it as a source of yellowTip
     * instead of exposing it.
     */
    public final Lazy<MediatorLiveData<Boolean>> phoneCarBindOperationHide = LazyKt.lazy(BooleanLiveDataFactory.INSTANCE);

    private MediatorLiveData<Boolean> getPhoneCarBindOperationHide() {
        return this.phoneCarBindOperationHide.getValue();
    }

    public final Lazy<MediatorLiveData<YellowTipData>> yellowTip = LazyKt.lazy(YellowTipLiveDataFactory.INSTANCE);

    private MediatorLiveData<YellowTipData> getYellowTip() {
        return this.yellowTip.getValue();
    }

    /**
     * The initializer runs once and Lazy keeps its result, so reading this before the UI context
     * or its RGCommonM exists caches null for the life of this view-model; isRouteChange and
     * reRouteComplete behave the same way.
     */
    public final Lazy<SafeMutableLiveData<Boolean>> isRPSuccess = LazyKt.lazy(new Function0<SafeMutableLiveData<Boolean>>() {
        @Override
        @Nullable
        public final SafeMutableLiveData<Boolean> invoke() {
            RGUiContext page2 = (RGUiContext) getUiContext();
            RGCommonM model = (RGCommonM) (page2 != null ? page2.getModel(RGCommonM.class) : null);
            return model != null ? model.getRoutePlanUpdate() : null;
        }
    });

    public final Lazy<SafeMutableLiveData<Boolean>> isRouteChange = LazyKt.lazy(new Function0<SafeMutableLiveData<Boolean>>() {
        @Override
        @Nullable
        public final SafeMutableLiveData<Boolean> invoke() {
            RGUiContext page2 = (RGUiContext) RGCommonVM.this.getUiContext();
            RGCommonM model = (RGCommonM) (page2 != null ? page2.getModel(RGCommonM.class) : null);
            return model != null ? model.getRouteChange() : null;
        }
    });

    public final Lazy<SafeMutableLiveData<Integer>> reRouteComplete = LazyKt.lazy(new Function0<SafeMutableLiveData<Integer>>() {
        @Override
        @Nullable
        public final SafeMutableLiveData<Integer> invoke() {
            RGUiContext page2 = (RGUiContext) RGCommonVM.this.getUiContext();
            RGCommonM model = (RGCommonM) (page2 != null ? page2.getModel(RGCommonM.class) : null);
            return model != null ? model.getRouteSubStatus() : null;
        }
    });


    /**
     * Mutable display state for the Bluetooth tip; handleBlueToothTip changes one instance in
     * place and publishes it again.
     */
    public static final class BlueToothTipShowM {

        /**
         * 是否显示
         */
        public boolean isShow;

        /**
         * 类型 1：途径隧道
         */
        public int type;

        /**
         * 显示的String
         */
        @Nullable
        public String showTip;


        public BlueToothTipShowM(boolean isShow, int type, @Nullable String showTip) {
            this.isShow = isShow;
            this.type = type;
            this.showTip = showTip;
        }

        @Nullable
        public final String getShowTip() {
            return this.showTip;
        }

        public final int getType() {
            return this.type;
        }

        public final boolean isShow() {
            return this.isShow;
        }

        public final void setIsShow(boolean isShow) {
            this.isShow = isShow;
        }

        public final void setShowTip(@Nullable String showTip) {
            this.showTip = showTip;
        }

        public final void setType(int type) {
            this.type = type;
        }

        /**
         * Equal when isShow, type and showTip all match, with showTip compared null-safely so two
         * null texts count as equal.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof BlueToothTipShowM)) {
                return false;
            } else {
                BlueToothTipShowM that = (BlueToothTipShowM) other;
                if (this.isShow != that.isShow) {
                    return false;
                } else if (this.type != that.type) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.showTip, that.showTip);
                }
            }
        }

        @Override
        public int hashCode() {
            int result = this.isShow ? 1 : 0;
            // Example: isShow true, type 1 and showTip null give result 1, then (1*31+1)*31 = 992,
            // plus 0 for the null text, so 992.
            result = (result * 31 + Integer.hashCode(this.type)) * 31;
            String tip = this.showTip;
            return result + (tip == null ? 0 : tip.hashCode());
        }

        @Override
        @NotNull
        public String toString() {
            return "BlueToothTipShowM(isShow=" + this.isShow + ", type=" + this.type + ", showTip=" + this.showTip + ")";
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }

    static {
        new Companion();
    }

    /**
     * Returned as plain LiveData so callers can observe it but cannot set it through this type.
     */
    @NotNull
    public final LiveData<BlueToothTipShowM> getBlueToothTipLD() {
        return this.getBluetoothTip();
    }

    @Nullable
    public final SafeMutableLiveData<Integer> getReRouteComplete() {
        return (SafeMutableLiveData) this.reRouteComplete.getValue();
    }

    @NotNull
    public final LiveData<YellowTipData> getYellowTipLD() {
        return this.getYellowTip();
    }

    @Nullable
    public final SafeMutableLiveData<Boolean> isRPSuccess() {
        return (SafeMutableLiveData) this.isRPSuccess.getValue();
    }

    @Nullable
    public final SafeMutableLiveData<Boolean> isRouteChange() {
        return (SafeMutableLiveData) this.isRouteChange.getValue();
    }

    public final void resetYellowTipData() {
        if (LogUtil2.PRO_NAV.isDebug()) {
            LogUtil2.PRO_NAV.e("RGCommonVM", "resetYellowTipData");
        }

        // Observers receive null; setValue has to run on the main thread.
        this.getYellowTip().setValue((YellowTipData) null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each source is attached only if the page, its RGCommonM and the model's LiveData are all
        // non-null; otherwise that mediator never gets model updates.
        RGUiContext page = (RGUiContext) this.getUiContext();
        if (page != null) {
            RGCommonM model = page.getModel(RGCommonM.class);
            if (model != null) {
                SafeMutableLiveData<RGCommonM.BlueToothTipM> blueToothTipLD = model.getBlueToothTipM();
                if (blueToothTipLD != null) {
                    // addSource rejects a source already added with a different observer, and
                    // every call here builds a new lambda, so onCreate must run only once per
                    // instance.
                    this.getBluetoothTip().addSource(blueToothTipLD, m -> onBlueToothTipChanged(this, m));
                }
            }
        }

        RGUiContext yellowTipPage = (RGUiContext) this.getUiContext();
        if (yellowTipPage != null) {
            RGCommonM model = yellowTipPage.getModel(RGCommonM.class);
            if (model != null) {
                SafeMutableLiveData<YellowTipData> yellowTipLD = model.getYellowTip();
                if (yellowTipLD != null) {
                    this.getYellowTip().addSource(yellowTipLD, m -> onYellowTipChanged(this, m));
                }
            }
        }

        // Added without conditions, so the hide flag still reaches yellowTip when the model's
        // yellow tip is missing; it is observed only while yellowTip has active observers.
        this.getYellowTip().addSource(this.getPhoneCarBindOperationHide(), m -> onPhoneCarBindOperationHide(this, m));
    }

    public static final void onBlueToothTipChanged(RGCommonVM this$0, RGCommonM.BlueToothTipM m) {
        this$0.handleBlueToothTip(m);
    }

    public static final void onYellowTipChanged(RGCommonVM this$0, YellowTipData m) {
        // Copies the model value as it is, including null, which clears the tip.
        this$0.getYellowTip().setValue(m);
    }

    public static final void onPhoneCarBindOperationHide(RGCommonVM this$0, Boolean m) {
        // m is unboxed here, so it must not be null; updatePhoneCarBindOperationHide always passes
        // a boxed primitive. A false value leaves the tip unchanged.
        if (m) {
            if (LogUtil2.PRO_NAV.isDebug()) {
                LogUtil2.PRO_NAV.e("RGCommonVM", "手车互联操作型面板隐藏，检查是否需要显示poi状态黄条面板");
            }

            // 重新投递当前黄条数据，使其重新显示
            if (this$0.getYellowTip().getValue() != null) {
                // Posting the same object again makes observers run once more, so the bar can be
                // shown again after the panel hides.
                this$0.getYellowTip().postValue(this$0.getYellowTip().getValue());
            }
        }

    }

    private final void handleBlueToothTip(RGCommonM.BlueToothTipM mode) {
        if (LogUtil2.PRO_NAV.isDebug()) {
            LogUtil2.PRO_NAV.e("RGCommonVM", "handleBlueToothTip: " + mode);
        }

        // The published object is changed in place and set again, so observers get the same
        // instance each time and cannot detect a change by comparing it with a copy they kept.
        BlueToothTipShowM value = (BlueToothTipShowM) this.getBluetoothTip().getValue();
        if (value == null) {
            value = new BlueToothTipShowM(false, 0, (String) null);
        }

        if (mode == null) {
            // Only isShow is cleared; type and showTip keep their last values.
            value.setIsShow(false);
        } else {
            value.setIsShow(mode.isShow());
            value.setType(mode.getType());
            // Only a shown type 1 sets the tunnel Bluetooth prompt. Example: show true with type 1
            // sets the text; a later show false with type 1 hides the tip but keeps the text.
            if (value.isShow() && value.getType() == 1) {
                value.setShowTip("途径隧道，建议开启蓝牙体验增强定位");
            }
        }

        this.getBluetoothTip().setValue(value);
    }

    public final void updatePhoneCarBindOperationHide(boolean hide) {
        // Has to be called on the main thread; the value reaches onPhoneCarBindOperationHide only
        // while yellowTip is observed.
        getPhoneCarBindOperationHide().setValue(hide);
    }
}
