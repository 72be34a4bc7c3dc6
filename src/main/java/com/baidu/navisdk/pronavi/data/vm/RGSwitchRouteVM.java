/*
 * Publishes route-switch panel data through a mediator live data fed by the switch-route model.
 * onCreate wires the model's live data as the only source. Each emitted Bundle is converted with
 * RoutePanelSwitchRouteData.Companion.fromBundle and then set on the mediator, and a null bundle
 * sets the value to null.
 */
package com.baidu.navisdk.pronavi.data.vm;

import android.os.Bundle;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.RoutePanelSwitchRouteData;
import com.baidu.navisdk.pronavi.data.model.RGSwitchRouteM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.MediatorLiveData;
import org.jetbrains.annotations.NotNull;

public final class RGSwitchRouteVM
extends RGBaseVM {
   @NotNull
   public final Lazy switchRouteDataDelegate = LazyKt.lazy(SwitchRouteLiveDataProvider.INSTANCE);

   @NotNull
   public final MediatorLiveData<RoutePanelSwitchRouteData> getSwitchRouteData() {
      return (MediatorLiveData)this.switchRouteDataDelegate.getValue();
   }

   @Override
   public void onCreate() {
      // The base setup runs before the source is wired.
      super.onCreate();
      RGUiContext uiContext = (RGUiContext)this.getUiContext();
      if (uiContext != null) {
         RGSwitchRouteM switchRouteModel = uiContext.getModel(RGSwitchRouteM.class);
         if (switchRouteModel != null) {
            SafeMutableLiveData switchRouteLiveData = switchRouteModel.getLiveData();
            if (switchRouteLiveData != null) {
               // The model's live data is untyped, so each value is cast to Bundle; any other type
               // throws ClassCastException.
               this.getSwitchRouteData().addSource(switchRouteLiveData, value -> onSwitchRouteBundleChanged(this, (Bundle) value));
            }
         }
      }

   }

   public static final void onSwitchRouteBundleChanged(RGSwitchRouteVM this$0, Bundle bundle) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      MediatorLiveData<RoutePanelSwitchRouteData> data = this$0.getSwitchRouteData();
      RoutePanelSwitchRouteData switchRouteData;
      if (bundle != null) {
         Bundle bundleValue = bundle;
         switchRouteData = RoutePanelSwitchRouteData.Companion.fromBundle(bundleValue);
      } else {
         switchRouteData = null;
      }

      // setValue must run on the main thread; observers must handle a null value.
      data.setValue(switchRouteData);
   }
}
