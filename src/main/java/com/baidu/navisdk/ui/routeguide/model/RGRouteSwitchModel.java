package com.baidu.navisdk.ui.routeguide.model;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pronavi.data.vm.RGStatusBarVM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;

/**
 * The route-switch offer of the running guidance page, as its status bar holds it: whether it shows; a route picked
 * elsewhere (a route tab, say) while it shows ends the offer.
 */
public final class RGRouteSwitchModel {
    private static final RGRouteSwitchModel INSTANCE = new RGRouteSwitchModel();

    private RGRouteSwitchModel() {
    }

    public static RGRouteSwitchModel getInstance() {
        return INSTANCE;
    }

    public boolean isShowing() {
        SafeMutableLiveData<Boolean> offer = offer();
        // No UI context, no status bar model, or a null value all count as not showing.
        return offer != null && Boolean.TRUE.equals(offer.getValue());
    }

    /** A route (by its index in the guidance) was picked while the offer shows: the offer ends. */
    public void onRouteSelected(Context context, int routeIndex, Bundle extra) {
        SafeMutableLiveData<Boolean> offer = offer();
        // Without a status bar model there is no offer to end.
        if (offer == null) {
            return;
        }
        // setValue applies at once but only on the main thread. postValue applies later, so
        // isShowing may still read true right after a call from another thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            offer.setValue(false);
        } else {
            offer.postValue(false);
        }
    }

    private static SafeMutableLiveData<Boolean> offer() {
        RGUiContext uiContext = RouteGuideController.getInstance().getUiContext();
        RGStatusBarVM statusBarVM = uiContext == null ? null : uiContext.getViewModel(RGStatusBarVM.class);
        return statusBarVM == null ? null : statusBarVM.getRouteSwitchLiveData();
    }
}
