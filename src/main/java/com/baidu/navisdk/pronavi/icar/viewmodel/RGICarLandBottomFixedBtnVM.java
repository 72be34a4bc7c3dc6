package com.baidu.navisdk.pronavi.icar.viewmodel;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.comapi.setting.BNCommSettingManager;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;
import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl;
import com.baidu.navisdk.module.pronavi.model.NaviModelManager;
import com.baidu.navisdk.function.NaviFunction;
import com.baidu.navisdk.pageframe.ui.BNStoreUiContext;
import com.baidu.navisdk.pronavi.base.PageState;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.model.RGNaviStateM;
import com.baidu.navisdk.pronavi.data.model.RGVoiceStateM;
import com.baidu.navisdk.pronavi.data.model.multiroute.MultiRouteStateM;
import com.baidu.navisdk.pronavi.icar.ui.buttoncollect.btnlogic.SettingButtonLogic;
import com.baidu.navisdk.pronavi.icar.ui.fixedbtn.view.RGItemData;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.ARGBtnLogic;
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.FullViewButtonLogic;
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.RefreshButtonLogic;
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.UgcReportButtonLogic;
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.VoiceButtonLogic;
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.listener.ButtonClickListener;
import com.baidu.navisdk.pronavi.util.CarModeUtil;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.util.common.LogUtil2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\u0000V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\b\n\u0002\b\u0007\n\u0002\u0010\u000b\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u0000 12\u00020\u0001:\u000212B\u0005¢\u0006\u0002\u0010\u0002J\u001a\u0010\u001e\u001a\u0016\u0012\u0004\u0012\u00020\u0006\u0018\u00010\u0005j\n\u0012\u0004\u0012\u00020\u0006\u0018\u0001`\u0007J\b\u0010\u001f\u001a\u00020 H\u0002J\b\u0010!\u001a\u00020 H\u0002J\u0010\u0010\"\u001a\u00020 2\u0006\u0010#\u001a\u00020 H\u0002J\u0010\u0010$\u001a\u00020 2\u0006\u0010#\u001a\u00020 H\u0002J\u0010\u0010%\u001a\u00020 2\u0006\u0010&\u001a\u00020 H\u0002J\u0010\u0010'\u001a\u00020(2\u0006\u0010#\u001a\u00020 H\u0002J\b\u0010)\u001a\u00020*H\u0002J\u0016\u0010+\u001a\u00020*2\u0006\u0010#\u001a\u00020 2\u0006\u0010,\u001a\u00020-J\b\u0010.\u001a\u00020*H\u0016J\b\u0010/\u001a\u00020*H\u0002J\u0010\u00100\u001a\u00020*2\u0006\u0010&\u001a\u00020 H\u0002R5\u0010\u0003\u001a\u001c\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u00020\u0006\u0018\u00010\u0005j\n\u0012\u0004\u0012\u00020\u0006\u0018\u0001`\u00070\u00048BX\u0082\u0084\u0002¢\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\b\u0010\tR!\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u00060\r8BX\u0082\u0084\u0002¢\u0006\f\n\u0004\b\u0010\u0010\u000b\u001a\u0004\b\u000e\u0010\u000fR5\u0010\u0011\u001a\u001c\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u00020\u0006\u0018\u00010\u0005j\n\u0012\u0004\u0012\u00020\u0006\u0018\u0001`\u00070\u00128FX\u0086\u0084\u0002¢\u0006\f\n\u0004\b\u0015\u0010\u000b\u001a\u0004\b\u0013\u0010\u0014R+\u0010\u0016\u001a\u0012\u0012\u0004\u0012\u00020\u00170\u0005j\b\u0012\u0004\u0012\u00020\u0017`\u00078BX\u0082\u0084\u0002¢\u0006\f\n\u0004\b\u001a\u0010\u000b\u001a\u0004\b\u0018\u0010\u0019R!\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u00060\u00128FX\u0086\u0084\u0002¢\u0006\f\n\u0004\b\u001d\u0010\u000b\u001a\u0004\b\u001c\u0010\u0014¨\u00063"}, d2 = {"Lcom/baidu/navisdk/pronavi/icar/viewmodel/RGICarLandBottomFixedBtnVM;", "Lcom/baidu/navisdk/pronavi/base/RGBaseVM;", "()V", "_bottomFixedBtnData", "Lcom/baidu/navisdk/framework/lifecycle/SafeMediatorLiveData;", "Ljava/util/ArrayList;", "Lcom/baidu/navisdk/pronavi/icar/ui/fixedbtn/view/RGItemData;", "Lkotlin/collections/ArrayList;", "get_bottomFixedBtnData", "()Lcom/baidu/navisdk/framework/lifecycle/SafeMediatorLiveData;", "_bottomFixedBtnData$delegate", "Lkotlin/Lazy;", "_updateItemData", "Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "get_updateItemData", "()Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "_updateItemData$delegate", "bottomFixedBtnData", "Landroidx/lifecycle/LiveData;", "getBottomFixedBtnData", "()Landroidx/lifecycle/LiveData;", "bottomFixedBtnData$delegate", "mItemOriginData", "Lcom/baidu/navisdk/pronavi/icar/viewmodel/RGICarLandBottomFixedBtnVM$ItemOriginData;", "getMItemOriginData", "()Ljava/util/ArrayList;", "mItemOriginData$delegate", "updateItemData", "getUpdateItemData", "updateItemData$delegate", "getAllItemData", "getCurVoiceState", "", "getFullIcon", "getItemIconRes", "itemId", "getItemIconTintColorId", "getNaviPlayIcon", "voiceState", "isInterceptClickEvent", "", "loadOriginData", "", "onClickItem", "view", "Landroid/view/View;", "onCreate", "updateFullItem", "updateNaviPlayItem", "Companion", "ItemOriginData", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class RGICarLandBottomFixedBtnVM extends RGBaseVM {
   public final Lazy _bottomFixedBtnData$delegate = LazyKt.lazy(BottomFixedBtnDataFactory.INSTANCE);
   public final Lazy _updateItemData$delegate;
   public final Lazy bottomFixedBtnData$delegate;
   public final Lazy mItemOriginData$delegate;
   public final Lazy updateItemData$delegate;
   @NotNull
   public static final RGICarLandBottomFixedBtnVM.Companion Companion = new RGICarLandBottomFixedBtnVM.Companion((DefaultConstructorMarker)null);

   public RGICarLandBottomFixedBtnVM() {
      this.bottomFixedBtnData$delegate = LazyKt.lazy(() -> this.get_bottomFixedBtnData());
      this.mItemOriginData$delegate = LazyKt.lazy(ItemOriginListFactory.INSTANCE);
      this._updateItemData$delegate = LazyKt.lazy(UpdateItemSourceFactory.INSTANCE);
      this.updateItemData$delegate = LazyKt.lazy(() -> this.get_updateItemData());
   }

   private final ArrayList<RGICarLandBottomFixedBtnVM.ItemOriginData> getMItemOriginData() {
      return (ArrayList)this.mItemOriginData$delegate.getValue();
   }

   private final ListenerMediatorLiveData<ArrayList<RGItemData>> get_bottomFixedBtnData() {
      return (ListenerMediatorLiveData)this._bottomFixedBtnData$delegate.getValue();
   }

   private final SafeMutableLiveData<RGItemData> get_updateItemData() {
      return (SafeMutableLiveData)this._updateItemData$delegate.getValue();
   }

   @NotNull
   public final LiveData<ArrayList<RGItemData>> getBottomFixedBtnData() {
      return (LiveData)this.bottomFixedBtnData$delegate.getValue();
   }

   @NotNull
   public final LiveData<RGItemData> getUpdateItemData() {
      return (LiveData)this.updateItemData$delegate.getValue();
   }

   public static final void onNaviPlayStateChanged(RGICarLandBottomFixedBtnVM this$0, Integer it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullExpressionValue(it, "it");
      this$0.updateNaviPlayItem(it);
   }

   @Override
   public void onCreate() {
      super.onCreate();
      this.loadOriginData();
      BNStoreUiContext uiContext = (BNStoreUiContext)this.getUiContext();
      if (uiContext != null) {
         RGVoiceStateM voiceStateM = (RGVoiceStateM)uiContext.getModel(RGVoiceStateM.class);
         if (voiceStateM != null) {
            SafeMutableLiveData voiceModeLiveData = voiceStateM.getVoiceModeLiveData();
            if (voiceModeLiveData != null) {
               this.get_bottomFixedBtnData().addSource((LiveData)voiceModeLiveData, (Observer)(new Observer() {
                  public final void onChanged(Object it) {
                     RGICarLandBottomFixedBtnVM.onNaviPlayStateChanged(RGICarLandBottomFixedBtnVM.this, (Integer)it);
                  }
               }));
            }
         }

         RGNaviStateM naviStateM = (RGNaviStateM)uiContext.getModel(RGNaviStateM.class);
         if (naviStateM != null) {
            SafeMutableLiveData fullViewState = naviStateM.isFullViewState();
            if (fullViewState != null) {
               this.get_bottomFixedBtnData().addSource((LiveData)fullViewState, (Observer)(new Observer() {
                  public final void onChanged(Object it) {
                     RGICarLandBottomFixedBtnVM.onFullItemChanged(RGICarLandBottomFixedBtnVM.this, (Boolean)it);
                  }
               }));
            }
         }

         MultiRouteStateM multiRouteStateModel = (MultiRouteStateM)uiContext.getModel(MultiRouteStateM.class);
         if (multiRouteStateModel != null) {
            SafeMutableLiveData stateLiveData = multiRouteStateModel.getStateLiveData();
            if (stateLiveData != null) {
               this.get_bottomFixedBtnData().addSource((LiveData)stateLiveData, (Observer)(new Observer() {
                  public final void onChanged(Object it) {
                     RGICarLandBottomFixedBtnVM.onMultiRouteChanged(RGICarLandBottomFixedBtnVM.this, (Integer)it);
                  }
               }));
            }
         }
      }

   }

   public static final void onFullItemChanged(RGICarLandBottomFixedBtnVM this$0, Boolean isFull) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.updateFullItem();
   }

   public static final void onMultiRouteChanged(RGICarLandBottomFixedBtnVM this$0, Integer it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.updateFullItem();
   }

   private final void loadOriginData() {
      this.getMItemOriginData().add(new RGICarLandBottomFixedBtnVM.ItemOriginData(0, (ARGBtnLogic)(new SettingButtonLogic())));
      this.getMItemOriginData().add(new RGICarLandBottomFixedBtnVM.ItemOriginData(1, (ARGBtnLogic)(new FullViewButtonLogic())));
      this.getMItemOriginData().add(new RGICarLandBottomFixedBtnVM.ItemOriginData(2, (ARGBtnLogic)(new RefreshButtonLogic())));
      if (!CarModeUtil.Companion.isUgcReportHidden()) {
         this.getMItemOriginData().add(new RGICarLandBottomFixedBtnVM.ItemOriginData(3, (ARGBtnLogic)(new UgcReportButtonLogic(true))));
      }

      if (!CarModeUtil.Companion.isVoiceHidden()) {
         this.getMItemOriginData().add(new RGICarLandBottomFixedBtnVM.ItemOriginData(4, (ARGBtnLogic)(new VoiceButtonLogic())));
      }

      ArrayList itemDataList = new ArrayList(5);
      Iterable originItems = (Iterable)this.getMItemOriginData();
      Iterator iterator = originItems.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         RGICarLandBottomFixedBtnVM.ItemOriginData it = (RGICarLandBottomFixedBtnVM.ItemOriginData)item;
         itemDataList.add(new RGItemData(it.getItemId(), this.getItemIconRes(it.getItemId()), this.getItemIconTintColorId(it.getItemId())));
      }

      this.get_bottomFixedBtnData().setValue(itemDataList);
   }

   private final int getCurVoiceState() {
      BNStoreUiContext uiContext = (BNStoreUiContext)this.getUiContext();
      Integer voiceMode;
      if (uiContext != null) {
         RGVoiceStateM voiceStateM = (RGVoiceStateM)uiContext.getModel(RGVoiceStateM.class);
         if (voiceStateM != null) {
            SafeMutableLiveData voiceModeLiveData = voiceStateM.getVoiceModeLiveData();
            if (voiceModeLiveData != null) {
               voiceMode = (Integer)voiceModeLiveData.getValue();
               return voiceMode == null ? BNCommSettingManager.getInstance().getVoiceMode() : voiceMode;
            }
         }
      }

      return BNCommSettingManager.getInstance().getVoiceMode();
   }

   private final int getNaviPlayIcon(int voiceState) {
      int iconRes;
      switch(voiceState) {
      case 2:
         iconRes = R.drawable.nsdk_drawable_rg_cp_voice_quiet_red;
         return iconRes;
      case 3:
         iconRes = R.drawable.nsdk_drawable_rg_cp_voice_warning_off;
         return iconRes;
      default:
         iconRes = R.drawable.nsdk_drawable_rg_cp_voice_open_off;
         return iconRes;
      }
   }

   private final int getFullIcon() {
      int iconRes;
      if (FullViewButtonLogic.Companion.isFullViewActive()) {
         iconRes = R.drawable.nsdk_drawable_common_ic_fullview_exit;
      } else if (Companion.isMultiRouteEnabled()) {
         iconRes = -100;
      } else {
         iconRes = R.drawable.nsdk_drawable_common_ic_fullview_mode;
      }

      return iconRes;
   }

   private final void updateNaviPlayItem(int voiceState) {
      if (LogUtil2.PRO_NAV.isEnable()) {
         LogUtil2.PRO_NAV.log("RGICarLandBottomFixedBtnVM", "updateNaviPlayItem: " + voiceState);
      }

      Iterable itemDataList = (Iterable)((ArrayList)this.get_bottomFixedBtnData().getValue());
      if (itemDataList != null) {
         RGItemData rgItemData = null;
         Iterator iterator = itemDataList.iterator();

         while(iterator.hasNext()) {
            RGItemData it = (RGItemData)iterator.next();
            if (it.getId() == 4) {
               rgItemData = it;
               break;
            }
         }

         if (rgItemData != null) {
            rgItemData.setIconRes(this.getNaviPlayIcon(voiceState));
            this.get_updateItemData().setValue(rgItemData);
         }
      }

   }

   private final void updateFullItem() {
      if (LogUtil2.PRO_NAV.isEnable()) {
         LogUtil2.PRO_NAV.log("RGICarLandBottomFixedBtnVM", "updateFullItem");
      }

      Iterable itemDataList = (Iterable)((ArrayList)this.get_bottomFixedBtnData().getValue());
      if (itemDataList != null) {
         RGItemData rgItemData = null;
         Iterator iterator = itemDataList.iterator();

         while(iterator.hasNext()) {
            RGItemData it = (RGItemData)iterator.next();
            if (it.getId() == 1) {
               rgItemData = it;
               break;
            }
         }

         if (rgItemData != null) {
            rgItemData.setIconRes(this.getFullIcon());
            this.get_updateItemData().setValue(rgItemData);
         }
      }

   }

   private final int getItemIconTintColorId(int itemId) {
      return 0;
   }

   private final int getItemIconRes(int itemId) {
      int iconRes;
      switch(itemId) {
      case 1:
         iconRes = this.getFullIcon();
         break;
      case 2:
         iconRes = R.drawable.nsdk_drawable_common_ic_avoid_traffic_refresh;
         break;
      case 3:
         iconRes = R.drawable.bnav_ic_ugc_report_new;
         break;
      case 4:
         iconRes = this.getNaviPlayIcon(this.getCurVoiceState());
         break;
      default:
         iconRes = R.drawable.bnav_rg_ic_setting;
      }

      return iconRes;
   }

   // Only clicks on the refresh item (id 2) can be blocked.
   private final boolean isInterceptClickEvent(int itemId) {
      boolean intercept = false;
      if (itemId == 2) {
         if (!NaviFunction.FUNC_REFRESH.isEnable()) {
            if (LogUtil2.PRO_NAV.isEnable()) {
               LogUtil2.PRO_NAV.log("RGICarLandBottomFixedBtnVM", "isInterceptClickEvent refresh: not isEnable");
            }

            return true;
         }

         if (BNRoutePlaner.getInstance().isCurDriveRouteOnline()) {
            if (LogUtil2.PRO_NAV.isEnable()) {
               LogUtil2.PRO_NAV.log("RGICarLandBottomFixedBtnVM", "isInterceptClickEvent refresh: isCurDriveRouteOnline");
            }

            return true;
         }

         if (RouteGuideController.getInstance().isTrajectoryRestoreGuide()) {
            if (LogUtil2.PRO_NAV.isEnable()) {
               LogUtil2.PRO_NAV.log("RGICarLandBottomFixedBtnVM", "isInterceptClickEvent refresh: isTrajectoryRestoreGuide");
            }

            return true;
         }

         PageState pageState = (PageState)this.getUiContext();
         if (pageState != null && pageState.isShowing()) {
            return true;
         }

         if (!NaviModelManager.getInstance().isViaEnabled() || JNIGuidanceControl.getInstance().getViaCnt() != 0) {
            if (LogUtil2.PRO_NAV.isEnable()) {
               LogUtil2.PRO_NAV.log("RGICarLandBottomFixedBtnVM", "isInterceptClickEvent refresh: viaCnt > 0");
            }

            intercept = true;
         }
      }

      return intercept;
   }

   public final void onClickItem(int itemId, @NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      if (LogUtil2.PRO_NAV.isEnable()) {
         LogUtil2.PRO_NAV.log("RGICarLandBottomFixedBtnVM", "onClickItem: " + itemId + ' ');
      }

      if (this.isInterceptClickEvent(itemId)) {
         if (LogUtil2.PRO_NAV.isEnable()) {
            LogUtil2.PRO_NAV.log("RGICarLandBottomFixedBtnVM", "isInterceptClickEvent: " + itemId);
         }

      } else {
         RGICarLandBottomFixedBtnVM.ItemOriginData itemData = null;
         Iterator iterator = this.getMItemOriginData().iterator();

         while(iterator.hasNext()) {
            RGICarLandBottomFixedBtnVM.ItemOriginData it = (RGICarLandBottomFixedBtnVM.ItemOriginData)iterator.next();
            if (it.getItemId() == itemId) {
               itemData = it;
               break;
            }
         }

         RGUiContext uiContext = this.getUiContext();
         if (uiContext != null && itemData != null) {
            ButtonClickListener listener = (ButtonClickListener)itemData.getBtnLogic();
            if (listener != null) {
               listener.onClickAction(uiContext, view, null);
            }
         }
      }
   }

   @Nullable
   public final ArrayList<RGItemData> getAllItemData() {
      return (ArrayList)this.get_bottomFixedBtnData().getValue();
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final boolean isMultiRouteEnabled() {
         BNStoreUiContext uiContext = RouteGuideController.getInstance().getUiContext();
         if (uiContext != null) {
            MultiRouteStateM multiRouteStateModel = (MultiRouteStateM)uiContext.getModel(MultiRouteStateM.class);
            if (multiRouteStateModel != null) {
               return multiRouteStateModel.isMultiRouteMode();
            }
         }

         return false;
      }
   }

   public static final class ItemOriginData {
      public final int itemId;
      @NotNull
      public final ARGBtnLogic btnLogic;

      public ItemOriginData(int itemId, @NotNull ARGBtnLogic btnLogic) {
         Intrinsics.checkNotNullParameter(btnLogic, "btnLogic");
         this.itemId = itemId;
         this.btnLogic = btnLogic;
      }

      public final int getItemId() {
         return this.itemId;
      }

      @NotNull
      public final ARGBtnLogic getBtnLogic() {
         return this.btnLogic;
      }

      @Override
      @NotNull
      public String toString() {
         return "ItemOriginData(id=" + this.itemId + ", btnLogic=" + this.btnLogic + ')';
      }

      @Override
      public int hashCode() {
         return Integer.hashCode(this.itemId) * 31 + this.btnLogic.hashCode();
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof RGICarLandBottomFixedBtnVM.ItemOriginData)) {
            return false;
         } else {
            RGICarLandBottomFixedBtnVM.ItemOriginData otherData = (RGICarLandBottomFixedBtnVM.ItemOriginData)other;
            if (this.itemId != otherData.itemId) {
               return false;
            } else {
               return Intrinsics.areEqual(this.btnLogic, otherData.btnLogic);
            }
         }
      }
   }
}
