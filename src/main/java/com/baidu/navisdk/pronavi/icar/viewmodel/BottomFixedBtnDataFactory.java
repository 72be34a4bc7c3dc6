/*
 * Builds, on the first read of RGICarLandBottomFixedBtnVM's lazy field, the mediator live data
 * that holds the bottom button list and listens to the voice, full-view and multi-route sources.
 */
package com.baidu.navisdk.pronavi.icar.viewmodel;

import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;
import com.baidu.navisdk.pronavi.icar.ui.fixedbtn.view.RGItemData;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class BottomFixedBtnDataFactory extends Lambda<ListenerMediatorLiveData<ArrayList<RGItemData>>> implements Function0<ListenerMediatorLiveData<ArrayList<RGItemData>>> {
   public static final BottomFixedBtnDataFactory INSTANCE = new BottomFixedBtnDataFactory();

   public BottomFixedBtnDataFactory() {
      super(0);
   }

   @Override
   @NotNull
   public final ListenerMediatorLiveData<ArrayList<RGItemData>> invoke() {
      // The lazy wrapper computes this once per view model, so each view model gets its own
      // instance.
      return new ListenerMediatorLiveData<>();
   }
}
