package com.baidu.navisdk.util.common;

import android.app.Activity;
import android.os.Build;

import com.baidu.mapframework.location.LocationChangeListener;
import com.baidu.mapframework.location.LocationManager;
import com.baidu.navisdk.framework.AppContextHolder;
import com.baidu.navisdk.model.RemoveListener;
import com.baidu.navisdk.model.WeakKeyHashMap;
import com.baidu.navisdk.util.worker.lite.BNWorkerCenter;
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001:\u0001\u0011B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\u0005J\u0012\u0010\n\u001a\u00020\u000b2\b\u0010\f\u001a\u0004\u0018\u00010\rH\u0002J\u0018\u0010\u000e\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u00052\b\b\u0002\u0010\u000f\u001a\u00020\u0010R\u001a\u0010\u0003\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0012", d2 = {"Lcom/baidu/navisdk/util/common/LocationHelper;",
        "", "()V", "callbackMap", "Lcom/baidu/navisdk/model/WeakKeyHashMap;",
        "Lcom/baidu/navisdk/util/common/WaitLocationCallback;",
        "Lcom/baidu/navisdk/util/common/LocationHelper$WaitLocationWrapper;", "cancelLocation", "", "callback",
        "checkLocValid", "", "locData", "Lcom/baidu/mapframework/location/LocationManager$LocData;", "waitLocation",
        "timeout", "", "WaitLocationWrapper", "platform-routeplan_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class LocationHelper {
   @NotNull
   public static final LocationHelper instance = new LocationHelper();
   @NotNull
   public static final WeakKeyHashMap<WaitLocationCallback, WaitLocationWrapper> callbackMap = new WeakKeyHashMap<>();

   static {
      callbackMap.setRemoveListener(new RemoveListener<WaitLocationCallback, WaitLocationWrapper>() {
         @Override
         public void onRemove(@Nullable WaitLocationCallback key, @Nullable WaitLocationWrapper value) {
            if (value != null) {
               BNWorkerCenter.cancelTask(value.getWorkRunnable());
               LocationManager.getInstance().removeLocationChangeLister((LocationChangeListener)value);
            }

         }
      });
   }

   public static final WeakKeyHashMap getCallbackMap() {
      return callbackMap;
   }

   public final void waitLocation(@NotNull WaitLocationCallback callback, int timeout) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      boolean locationValid = LocationManager.getInstance().isLocationValid();
      if (locationValid) {
         locationValid = this.checkLocValid(LocationManager.getInstance().getCurLocation(null));
      }

      if (locationValid) {
         callback.onSuccess();
      } else {
         boolean hasPermission;
         if (Build.VERSION.SDK_INT >= 23) {
            Activity activity = AppContextHolder.getInstance().getCurrentActivity();
            if (activity == null) {
               callback.onFailed();
               return;
            }

            if (activity.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0) {
               hasPermission = true;
            } else {
               hasPermission = false;
            }

            if (!hasPermission) {
               callback.onFailed();
               return;
            }
         }

         WaitLocationWrapper wrapper = new WaitLocationWrapper(callback);
         callbackMap.put(callback, wrapper);
         LocationManager.getInstance().addLocationChangeLister((LocationChangeListener)wrapper);
         BNWorkerCenter.submitTaskDelayed(wrapper.getWorkRunnable(), 10002, (long)timeout * 1000L);
      }
   }

   public final void cancelLocation(@Nullable WaitLocationCallback callback) {
      if (callback != null) {
         WaitLocationWrapper wrapper = callbackMap.remove(callback);
         if (wrapper != null) {
            BNWorkerCenter.cancelTask(wrapper.getWorkRunnable());
            LocationManager.getInstance().removeLocationChangeLister((LocationChangeListener)wrapper);
         }
      }

   }

   // Coordinates within one unit of (0, 0) are treated as an invalid fix.
   private final boolean checkLocValid(LocationManager.LocData locData) {
      if (locData == null) {
         return false;
      } else {
         double lng = locData.longitude / 100000.0D;
         double lat = locData.latitude / 100000.0D;
         if (lng <= 1.0D && lng >= -1.0D && lat <= 1.0D && lat >= -1.0D) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Metadata(d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0002\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u000b\u001a\u00020\fH\u0016J\u0012\u0010\r\u001a\u00020\u000e2\b\u0010\u000f\u001a\u0004\u0018\u00010\u0010H\u0016R\u0014\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00030\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u0011", d2 = {"Lcom/baidu/navisdk/util/common/LocationHelper$WaitLocationWrapper;",
           "Lcom/baidu/mapframework/location/LocationChangeListener;", "callback",
           "Lcom/baidu/navisdk/util/common/WaitLocationCallback;",
           "(Lcom/baidu/navisdk/util/common/WaitLocationCallback;)V", "callbackRef", "Ljava/lang/ref/WeakReference;",
           "workRunnable", "Lcom/baidu/navisdk/util/worker/lite/BNWorkerRunnable;", "getWorkRunnable",
           "()Lcom/baidu/navisdk/util/worker/lite/BNWorkerRunnable;", "onGetCoordType",
           "Lcom/baidu/mapframework/location/LocationChangeListener$CoordType;", "onLocationChange", "", "locData",
           "Lcom/baidu/mapframework/location/LocationManager$LocData;", "platform-routeplan_release"}, k = 1, mv = {1,
           6, 0}, xi = 48)
   public static final class WaitLocationWrapper implements LocationChangeListener {
      @NotNull
      public final WeakReference<WaitLocationCallback> callbackRef;
      @NotNull
      public final BNWorkerRunnable workRunnable;

      public WaitLocationWrapper(@NotNull WaitLocationCallback callback) {
         Intrinsics.checkNotNullParameter(callback, "callback");
         this.callbackRef = new WeakReference<>(callback);
         // Fires when the wait times out; reports failure if the callback was still pending.
         this.workRunnable = new BNWorkerRunnable("WaitLocationRunnable") {
            @Override
            public void run() {
               WaitLocationCallback callback = (WaitLocationCallback)WaitLocationWrapper.getCallbackRef(WaitLocationWrapper.this).get();
               if (callback != null) {
                  boolean isExist = LocationHelper.getCallbackMap().containsKey(callback);
                  LocationHelper.instance.cancelLocation(callback);
                  if (isExist) {
                     callback.onFailed();
                  }
               }

            }
         };
      }

      public static final WeakReference getCallbackRef(WaitLocationWrapper wrapper) {
         return wrapper.callbackRef;
      }

      @NotNull
      public final BNWorkerRunnable getWorkRunnable() {
         return this.workRunnable;
      }

      @NotNull
      public LocationChangeListener.CoordType onGetCoordType() {
         return LocationChangeListener.CoordType.GCJ02;
      }

      public void onLocationChange(@Nullable LocationManager.LocData locData) {
         WaitLocationCallback callback = this.callbackRef.get();
         if (callback != null) {
            LocationHelper.instance.cancelLocation(callback);
            callback.onSuccess();
         }

      }
   }
}
