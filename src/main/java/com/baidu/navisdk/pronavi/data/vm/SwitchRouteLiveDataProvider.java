/*
 * Stateless factory behind RGSwitchRouteVM's lazy switch-route delegate. The single INSTANCE can
 * be shared because each invoke builds a new, empty MediatorLiveData with no sources;
 * RGSwitchRouteVM.onCreate adds its source later.
 */
package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.pronavi.data.RoutePanelSwitchRouteData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;
import org.jetbrains.annotations.NotNull;

public final class SwitchRouteLiveDataProvider extends Lambda<MediatorLiveData<RoutePanelSwitchRouteData>> implements Function0<MediatorLiveData<RoutePanelSwitchRouteData>> {
   public static final SwitchRouteLiveDataProvider INSTANCE = new SwitchRouteLiveDataProvider();

   public SwitchRouteLiveDataProvider() {
      super(0);
   }

   @Override
   @NotNull
   public final MediatorLiveData<RoutePanelSwitchRouteData> invoke() {
      return new MediatorLiveData<>();
   }
}
