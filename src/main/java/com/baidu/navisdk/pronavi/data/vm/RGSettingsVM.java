/*
 * Provides map-mode data for the navigation settings. The map-mode live data is looked up once, on
 * first access, from the settings model in the UI context, and that instance is kept for the life
 * of this view model. getUserSettingMapModel reads the stored map mode from the common settings
 * manager and returns 1 instead when the multi-map state model reports is3DMap as true.
 */
package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.comapi.setting.BNCommSettingManager;
import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.model.RGMultiMapStateM;
import com.baidu.navisdk.pronavi.data.model.RGSettingsM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;

public final class RGSettingsVM
extends RGBaseVM {
   @NotNull
   public final Lazy mapModeLiveData$delegate = LazyKt.lazy(new Function0<SafeMutableLiveData<Integer>>() {
      @Override
      @NotNull
      public final SafeMutableLiveData<Integer> invoke() {
         RGUiContext uiBase = RGSettingsVM.getUiBase(RGSettingsVM.this);
         SafeMutableLiveData<Integer> safeMutableLiveData;
         if (uiBase != null) {
            RGSettingsM settingsModel = uiBase.getModel(RGSettingsM.class);
            if (settingsModel != null) {
               safeMutableLiveData = settingsModel.getMapModeLiveData();
               if (safeMutableLiveData != null) {
                  return safeMutableLiveData;
               }
            }
         }

         // No settings model available: fall back to a fresh, unbound live data
         safeMutableLiveData = new SafeMutableLiveData<>();
         return safeMutableLiveData;
      }
   });

   static {
      new RGSettingsVM.Companion(null);
   }

   /**
    * Gives the anonymous initializer access to this view model's UI context.
    */
   public static final RGUiContext getUiBase(RGSettingsVM this$0) {
      return this$0.getUiContext();
   }

   @NotNull
   public final SafeMutableLiveData<Integer> getMapModeLiveData() {
      return (SafeMutableLiveData)this.mapModeLiveData$delegate.getValue();
   }

   /**
    * For example, a stored mode of 2 with is3DMap true returns 1, while a missing UI context or
    * multi-map model returns the stored mode unchanged.
    */
   public final int getUserSettingMapModel() {
      int mapUserMode = BNCommSettingManager.getInstance().getMapMode();
      RGUiContext uiBase = (RGUiContext)this.getUiContext();
      boolean isNeedShowTwoMap = false;
      if (uiBase != null) {
         RGMultiMapStateM multiMapStateM = (RGMultiMapStateM)uiBase.getModel(RGMultiMapStateM.class);
         if (multiMapStateM != null) {
            isNeedShowTwoMap = multiMapStateM.is3DMap();
         }
      }

      if (isNeedShowTwoMap) {
         mapUserMode = 1;
      }

      LogUtil2 proNav = LogUtil2.PRO_NAV;
      // The message is built only when this log channel is enabled.
      if (proNav.isEnable()) {
         proNav.e("RGSettingsVM:", "getUserSettingMapModel: mapUserMode = " + mapUserMode);
      }

      return mapUserMode;
   }

   public static final class Companion {
      public Companion() {
         super();
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
