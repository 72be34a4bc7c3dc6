package com.baidu.navisdk.pronavi.logic.service.carlogooffset;

import android.graphics.PointF;
import android.view.View;

import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.framework.interfaces.IPictureProcessing;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.worker.lite.BNWorkerCenter;
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

@Metadata(
   d1 = "\0P\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\u0002\b\u0006\u0018\0*\b\b\0\u0010\u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u00032\u00020\u0004B\r\u0012\u0006\u0010\u0005\u001a\u00028\0\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0017\u001a\u00020\u0018H\u0016J\b\u0010\u0019\u001a\u00020\u001aH\u0014J\b\u0010\u001b\u001a\u00020\u001aH\u0014J$\u0010\u001c\u001a\u00020\u001a2\b\u0010\u001d\u001a\u0004\u0018\u00010\u000f2\b\u0010\u001e\u001a\u0004\u0018\u00010\u000f2\u0006\u0010\u001f\u001a\u00020\fH\u0016R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0016\u0010\r\u001a\n\u0012\u0004\u0012\u00020\u000f\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0016\u0010\u0010\u001a\n\u0012\u0004\u0012\u00020\u000f\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u0012X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\u0014X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\u0016X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006 ",
   d2 = {"Lcom/baidu/navisdk/pronavi/logic/service/carlogooffset/BNCarLogoOffsetRegionService;",
   "C", "Lcom/baidu/navisdk/pronavi/logic/base/RGBaseLogicContext;",
   "Lcom/baidu/navisdk/pronavi/logic/base/RGBaseLogicService;",
   "Lcom/baidu/navisdk/pronavi/logic/service/carlogooffset/IBNCarLogoOffsetRegion;", "context",
   "(Lcom/baidu/navisdk/pronavi/logic/base/RGBaseLogicContext;)V",
   "isCancel", "",
   "isChange",
   "isStartPost",
   "mCurOrientation", "",
   "mLeftViews", "Ljava/lang/ref/WeakReference;",
   "Lcom/baidu/navisdk/framework/interfaces/IPictureProcessing;",
   "mRightViews", "offsetRegion", "Lcom/baidu/navisdk/pronavi/logic/service/carlogooffset/CarLogoOffsetRegion;", "updateOffsetRegionRunnable", "Lcom/baidu/navisdk/util/worker/lite/BNWorkerRunnable;", "viewLock", "", "getFuncName", "", "onCreate", "", "onDestroy", "updateOffsetRegion",
   "leftViews", "rightViews", "orientation",
   "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48
)
public final class BNCarLogoOffsetRegionService<C extends RGBaseLogicContext>
   extends RGBaseLogicService<C>
   implements CarLogoOffsetListener {
   @NotNull
   public final BNWorkerRunnable updateOffsetRegionRunnable;
   @NotNull
   public final CarLogoOffsetRegion offsetRegion;
   @NotNull
   public final Object viewLock;
   @Nullable
   public WeakReference<IPictureProcessing> mLeftViews;
   @Nullable
   public WeakReference<IPictureProcessing> mRightViews;
   public volatile boolean isChange;
   public int mCurOrientation;
   public volatile boolean isStartPost;
   public volatile boolean isCancel;

   public BNCarLogoOffsetRegionService(@NotNull C context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.offsetRegion = new CarLogoOffsetRegion();
      this.viewLock = new Object();
      BNCarLogoOffsetRegionService service = (BNCarLogoOffsetRegionService)this;
      this.updateOffsetRegionRunnable = (BNWorkerRunnable)(new BNWorkerRunnable("updateOffsetRegionRunnable") {
         @Override
         public void run() {
            if(service.isCancel) {
               if(LogUtil2.PRO_NAV.isEnabled()) {
                  LogUtil2.PRO_NAV.log("BNWorkerCenter", "updateOffsetRegionRunnable: " + service.isCancel);
               }

            } else {
               // runs again periodically until the service is destroyed
               BNWorkerCenter.postDelayed((BNWorkerRunnable)this, 1500L);
               if(!service.isChange) {
                  if(LogUtil2.PRO_NAV.isEnabled()) {
                     LogUtil2.PRO_NAV.log("BNWorkerCenter", "updateOffsetRegionRunnable:  not change");
                  }

               } else {
                  service.offsetRegion.updateOffset(context.getScreenWidth(), context.getScreenHeight());
                  PointF offsetXY = BNMapController.getInstance().getCarLogoOffsetXY();
                  ArrayList leftViewRe = new ArrayList(16);
                  ArrayList rightViewRe = new ArrayList(16);
                  Object lock = service.viewLock;
                  synchronized (lock) {
                     service.isChange = false;
                     WeakReference leftReference = service.mLeftViews;
                     if (leftReference != null) {
                        IPictureProcessing leftProcessing = (IPictureProcessing)leftReference.get();
                        if (leftProcessing != null) {
                           View[] views = leftProcessing.getViews();
                           if (views != null) {
                              Intrinsics.checkNotNullExpressionValue(views, "views");
                              for (View view : views) {
                                 if (view != null) {
                                    leftViewRe.add(new WeakReference(view));
                                 }
                              }
                           }
                        }
                     }

                     WeakReference rightReference = service.mRightViews;
                     if (rightReference != null) {
                        IPictureProcessing rightProcessing = (IPictureProcessing)rightReference.get();
                        if (rightProcessing != null) {
                           View[] views = rightProcessing.getViews();
                           if (views != null) {
                              Intrinsics.checkNotNullExpressionValue(views, "views");
                              int length = views.length;

                              for (int index = 0; index < length; ++index) {
                                 View view = views[index];
                                 if (view != null) {
                                    rightViewRe.add(new WeakReference(view));
                                 }
                              }
                           }
                        }
                     }
                  }

                  service.offsetRegion.updateOffsetRegion(offsetXY != null ? offsetXY.x : 0.0F, offsetXY != null ? offsetXY.y : 0.0F, service.mCurOrientation, leftViewRe, rightViewRe);
                  if (LogUtil2.PRO_NAV.isEnabled()) {
                     LogUtil2.PRO_NAV.log("BNWorkerCenter", "updateOffsetRegionRunnable: " + offsetXY);
                  }

                  if (!service.offsetRegion.isSameRegion(BNMapController.getInstance().getCarLogoOffsetRegion())) {
                     BNMapController.getInstance().setCarLogoOffsetRegion(service.offsetRegion.getOffsetRegion());
                  }
               }
            }
         }
      });
   }

   @Override
   public void onCreate() {
      super.onCreate();
      this.isCancel = false;
      this.offsetRegion.updateOffset(((RGBaseLogicContext)this.getContext()).getScreenWidth(), ((RGBaseLogicContext)this.getContext()).getScreenHeight());
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      BNWorkerCenter.cancel(this.updateOffsetRegionRunnable);
      this.isCancel = true;
      this.isStartPost = false;
      this.mLeftViews = null;
      this.mRightViews = null;
   }

   @Override
   public void onOffsetChanged(@Nullable IPictureProcessing leftViews, @Nullable IPictureProcessing rightViews, int orientation) {
      if(LogUtil2.PRO_NAV.isEnabled()) {
         LogUtil2.PRO_NAV.log(tag, "updateOffsetRegion: " + orientation);
      }

      this.mCurOrientation = orientation;
      if(!((RGBaseLogicContext)this.getContext()).isCurrentFsmState(new String[]{"SimpleGuide"})) {
         if(LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log(tag, "updateOffsetRegion cur fsm: " + ((RGBaseLogicContext)this.getContext()).getCurrentFsmState() + ' ');
         }

      } else {
         Object lock = this.viewLock;
         synchronized(lock) {
            this.mLeftViews = leftViews != null?new WeakReference<>(leftViews):null;
            this.mRightViews = rightViews != null?new WeakReference<>(rightViews):null;
            this.isChange = true;
         }

         if(!this.isStartPost) {
            this.isStartPost = true;
            BNWorkerCenter.postDelayed(this.updateOffsetRegionRunnable, 200L);
         }

      }
   }

   @Override
   @NotNull
   public String getFuncName() {
      return "BNCarLogoOffsetRegionService";
   }
}
