package com.baidu.navisdk.module.newguide.settings;

import android.text.TextUtils;

import com.baidu.navisdk.framework.InitListenerRegistry;
import com.baidu.navisdk.framework.interfaces.InterfaceManager;
import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.jni.nativeif.JNITrajectoryControl;
import com.baidu.navisdk.module.cloudconfig.CloudConfigHelper;
import com.baidu.navisdk.module.newguide.settings.voice.NavVoiceDataBean;
import com.baidu.navisdk.module.vehiclemanager.VehicleManager;
import com.baidu.navisdk.util.common.DeviceInfo;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.http.HttpUrlManager;
import com.baidu.navisdk.util.http.center.BasicNameValuePair;
import com.baidu.navisdk.util.http.center.HttpCenter;
import com.baidu.navisdk.util.http.center.HttpParamsBuilder;
import com.baidu.navisdk.util.http.center.IBNHttpResponseHandler;
import com.baidu.navisdk.vi.VDeviceAPI;
import com.baidu.voicesquare.coupling.copy.apibase.VoiceDownloadListener;
import com.baidu.voicesquare.coupling.copy.apibase.VoiceSwitchListener;
import com.baidu.voicesquare.interfaces.VoiceInterfaceImplProxy;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0005\u0018\0 \u001f2\u00020\u0001:\u0001\u001fB\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0014\u001a\u00020\u0015H\u0002J$\u0010\u0016\u001a\u00020\u00152\u001a\u0010\u0017\u001a\u0016\u0012\u0004\u0012\u00020\u0005\u0018\u00010\rj\n\u0012\u0004\u0012\u00020\u0005\u0018\u0001`\u000eH\u0002J$\u0010\u0018\u001a\u00020\u00152\u001a\u0010\u0017\u001a\u0016\u0012\u0004\u0012\u00020\u0005\u0018\u00010\rj\n\u0012\u0004\u0012\u00020\u0005\u0018\u0001`\u000eH\u0002J\u0014\u0010\u0019\u001a\u0004\u0018\u00010\u00052\b\u0010\u001a\u001a\u0004\u0018\u00010\u001bH\u0002J\u0006\u0010\u001c\u001a\u00020\u0015J\u0006\u0010\u001d\u001a\u00020\u0015J$\u0010\u001e\u001a\u00020\u00152\u001a\u0010\u0017\u001a\u0016\u0012\u0004\u0012\u00020\u0005\u0018\u00010\rj\n\u0012\u0004\u0012\u00020\u0005\u0018\u0001`\u000eH\u0002R\u0019\u0010\u0003\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00050\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007R\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR'\u0010\f\u001a\u0018\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u00050\rj\b\u0012\u0004\u0012\u00020\u0005`\u000e0\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0007R\u0011\u0010\u0010\u001a\u00020\u0011\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013\u00a8\u0006 ", d2 = {"Lcom/baidu/navisdk/module/newguide/settings/RGSettingVoiceRepository;",
        "", "()V", "mCurrentVoiceBeanLD", "Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;",
        "Lcom/baidu/navisdk/module/newguide/settings/voice/NavVoiceDataBean;", "getMCurrentVoiceBeanLD",
        "()Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "mDownloadListener",
        "Lcom/baidu/voicesquare/coupling/copy/apibase/VoiceDownloadListener;", "getMDownloadListener",
        "()Lcom/baidu/voicesquare/coupling/copy/apibase/VoiceDownloadListener;", "mLD", "Ljava/util/ArrayList;",
        "Lkotlin/collections/ArrayList;", "getMLD", "mSwitchListener",
        "Lcom/baidu/voicesquare/coupling/copy/apibase/VoiceSwitchListener;", "getMSwitchListener",
        "()Lcom/baidu/voicesquare/coupling/copy/apibase/VoiceSwitchListener;", "addListener", "", "addNormalVoice",
        "list", "addUsingVoice", "getLocalUsingVoice", "id", "", "request", "start", "updateUsingVoiceStatus",
        "Companion", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class VoiceSettingRepository {
   @NotNull
   public static final Companion Companion = new Companion(null);
   @NotNull
   public final SafeMutableLiveData<ArrayList<NavVoiceDataBean>> voiceListLiveData = new SafeMutableLiveData<>();
   @NotNull
   public final SafeMutableLiveData<NavVoiceDataBean> currentVoiceLiveData = new SafeMutableLiveData<>();
   @NotNull
   public final VoiceDownloadListener downloadListener = (VoiceDownloadListener) new VoiceDownloadListener() {
      public void onUpdateFinish(@Nullable String gender, @Nullable String vid) {
         VoiceSettingRepository.this.requestVoiceList();
         VoiceSettingRepository.this.addListeners();
      }

      public void onUpdateProgress(@Nullable String vid, int percentage) {
      }

      public void onUpdateReceive(@Nullable String packageSize) {
      }

      public void onUpdateStart(@Nullable String gender, @Nullable String queryID) {
      }
   };
   @NotNull
   public final VoiceSwitchListener switchListener = (VoiceSwitchListener) new VoiceSwitchListener() {
      public void onScenarioChanged(@Nullable String newScenario, @Nullable String oldScenario) {
      }

      public void onSuccess(@Nullable String gender, @Nullable String voiceID) {
         VoiceSettingRepository.this.requestVoiceList();
         VoiceSettingRepository.this.addListeners();
      }
   };

   private final void addListeners() {
      VoiceInterfaceImplProxy voiceProxy = InterfaceManager.getInstance().getVoiceProxy();
      if (voiceProxy != null) {
         voiceProxy.addVoiceDownloadListener(downloadListener);
         voiceProxy.addVoiceSwitchListener(switchListener);
      }
   }

   public final void requestVoiceList() {
      HttpCenter.getInstance()
              .get(HttpUrlManager.getInstance().getUrl("settingVoiceSquare"), Companion.buildRequestParams(),
              new IBNHttpResponseHandler() {
         @Override
         public void onFailure(int statusCode, @Nullable String responseString, @Nullable Throwable throwable) {
            if (LogUtil2.PRO_NAV.isLogEnabled()) {
               LogUtil2.PRO_NAV.e("RGSettingVoiceRepository", "onFail, statusCode = " + statusCode + ", responseString = " + responseString);
            }
         }

         @Override
         public void onSuccess(int statusCode, @NotNull String responseString) {
            if (LogUtil2.PRO_NAV.isLogEnabled()) {
               LogUtil2.PRO_NAV.e("RGSettingVoiceRepository",
                       "onSuccess, statusCode = " + statusCode + ", responseString = " + responseString);
            }
            ArrayList list = VoiceSettingRepository.Companion.access$parseVoiceBeans(VoiceSettingRepository.Companion, statusCode, responseString);
            VoiceSettingRepository.access$markCurrentVoiceStatus(VoiceSettingRepository.this, list);
            VoiceSettingRepository.access$addPlaceholderVoice(VoiceSettingRepository.this, list);
            VoiceSettingRepository.access$moveCurrentVoiceToTop(VoiceSettingRepository.this, list);
            VoiceSettingRepository.this.getVoiceListLiveData().setValue(list);
            VoiceInterfaceImplProxy voiceProxy = InterfaceManager.getInstance().getVoiceProxy();
            String currentVoice = voiceProxy != null ? voiceProxy.getCurrentVoice() : null;
            if (LogUtil2.PRO_NAV.isLogEnabled()) {
               LogUtil2.PRO_NAV.e("RGSettingVoiceRepository", "onSuccess list = " + list);
            }
            VoiceSettingRepository.this.getCurrentVoiceLiveData().setValue(NavVoiceDataBean.Companion.findById(list, currentVoice));
         }
      }, null);
   }

   private final NavVoiceDataBean getLocalUsingVoice(String id) {
      VoiceInterfaceImplProxy voiceProxy = InterfaceManager.getInstance().getVoiceProxy();
      if (voiceProxy != null) {
         // the built-in Mandarin voice is not a downloaded package
         if (TextUtils.equals(id, "putonghua99")) {
            NavVoiceDataBean voice = NavVoiceDataBean.Companion.createDefault();
            voice.getDownload().setStatus(6);
            return voice;
         }
         NavVoiceDataBean.Companion companion = NavVoiceDataBean.Companion;
         String downloadedVoiceInfoJson = voiceProxy.getDownloadedVoiceInfoJson(id);
         // a voice not downloaded has no info to read
         NavVoiceDataBean voice = downloadedVoiceInfoJson == null ? null : companion.parseVoiceBean(downloadedVoiceInfoJson);
         if (voice != null) {
            voice.getDownload().setStatus(6);
            voice.getDownload().setProgress(100);
            return voice;
         }
      }
      return null;
   }

   private final void moveCurrentVoiceToTop(ArrayList<NavVoiceDataBean> list) {
      if (list != null) {
         String id = null;
         VoiceInterfaceImplProxy voiceProxy = InterfaceManager.getInstance().getVoiceProxy();
         if (voiceProxy != null) {
            id = voiceProxy.getCurrentVoice();
         }

         NavVoiceDataBean voice = NavVoiceDataBean.Companion.findById(list, id);
         if (voice != null) {
            voice.getDownload().setStatus(6);
            list.remove(voice);
            list.add(0, voice);
         } else {
            NavVoiceDataBean localUsingVoiceData = this.getLocalUsingVoice(id);
            if (localUsingVoiceData != null) {
               list.add(0, localUsingVoiceData);
            }
         }
      }
   }

   private final void markCurrentVoiceStatus(ArrayList<NavVoiceDataBean> beans) {
      VoiceInterfaceImplProxy voiceProxy = InterfaceManager.getInstance().getVoiceProxy();
      String id = voiceProxy != null ? voiceProxy.getCurrentVoice() : null;
      if (beans != null) {
         for (NavVoiceDataBean voice : beans) {
            if (TextUtils.equals(id, voice.getId())) {
               voice.getDownload().setStatus(6);
               voice.getDownload().setProgress(100);
            }
         }
      }
   }

   private final void addPlaceholderVoice(ArrayList<NavVoiceDataBean> beans) {
      if (beans != null) {
         if (beans.size() >= 3) {
            beans.add(1, NavVoiceDataBean.Companion.createDefault());
         } else {
            beans.add(NavVoiceDataBean.Companion.createDefault());
         }
      }
   }

   public final void start() {
      try {
         this.requestVoiceList();
      } catch (Throwable e) {
         if (LogUtil2.PRO_NAV.isExceptionLogEnabled()) {
            LogUtil2.PRO_NAV.printException("start voice", e);
         }
      }

      this.addListeners();
   }

   public VoiceSettingRepository() {
   }

   @NotNull
   public final SafeMutableLiveData<NavVoiceDataBean> getCurrentVoiceLiveData() {
      return this.currentVoiceLiveData;
   }

   @NotNull
   public final SafeMutableLiveData<ArrayList<NavVoiceDataBean>> getVoiceListLiveData() {
      return this.voiceListLiveData;
   }

   public static final void access$addPlaceholderVoice(VoiceSettingRepository repository, ArrayList list) {
      repository.addPlaceholderVoice(list);
   }

   public static final void access$moveCurrentVoiceToTop(VoiceSettingRepository repository, ArrayList list) {
      repository.moveCurrentVoiceToTop(list);
   }

   public static final void access$markCurrentVoiceStatus(VoiceSettingRepository repository, ArrayList list) {
      repository.markCurrentVoiceStatus(list);
   }

   public static final class Companion {
      public Companion() {
      }

      public static final ArrayList access$parseVoiceBeans(Companion companion, int statusCode, String response) {
         return companion.parseVoiceBeans(statusCode, response);
      }

      @NotNull
      public final HashMap<String, String> buildRequestParams() {
         List list = new ArrayList<>();

         try {
            String bduss = InitListenerRegistry.getBduss();
            list.add(new BasicNameValuePair("bduss", bduss == null ? "" : bduss));
            list.add(new BasicNameValuePair("cuid", URLEncoder.encode(DeviceInfo.getCuid(), "utf-8")));
            list.add(new BasicNameValuePair("os", "0"));
            list.add(new BasicNameValuePair("sv", URLEncoder.encode(DeviceInfo.getVersionName(), "utf-8")));
            list.add(new BasicNameValuePair("engine_version", String.valueOf(InitListenerRegistry.getEngineVersion())));
            list.add(new BasicNameValuePair("mb", URLEncoder.encode("" + VDeviceAPI.getPhoneType(), "utf-8")));
            list.add(new BasicNameValuePair("osv", URLEncoder.encode(VDeviceAPI.getOsVersion(), "utf-8")));
            // map the vehicle type to the server's source code
            int source = 1;
            int engineVerCarType = VehicleManager.getInstance().getVehicleType();
            if (engineVerCarType != 1) {
               if (engineVerCarType != 2) {
                  if (engineVerCarType == 3) {
                     source = 4;
                  }
               } else {
                  source = 3;
               }
            } else if (VehicleManager.getInstance().getSubVehicleType() != 0) {
               source = 2;
            }

            list.add(new BasicNameValuePair("source", String.valueOf(source)));
            String signParams = CloudConfigHelper.buildParamString(list);
            list.add(new BasicNameValuePair("sign", JNITrajectoryControl.sInstance.getUrlParamsSign(signParams)));
         } catch (Exception e) {
         }

         HashMap<String, String> params = HttpParamsBuilder.build(list);
         return params;
      }

      private final ArrayList<NavVoiceDataBean> parseVoiceBeans(int statusCode, String response) {
         if (LogUtil2.PRO_NAV.isLogEnabled()) {
            LogUtil2.PRO_NAV.e("RGSettingVoiceRepository", "fetchBeans " + response);
         }

         int errno = -1;

         try {
            errno = new JSONObject(response).getInt("errno");
         } catch (JSONException e) {
            if (LogUtil2.PRO_NAV.isLogEnabled()) {
               LogUtil2.PRO_NAV.e("RGSettingVoiceRepository", "errno ! " + e);
               e.printStackTrace();
            }
         }

         if (errno == 0) {
            try {
               JSONObject jDataObj = new JSONObject(response).getJSONObject("data");
               NavVoiceDataBean.Companion companion = NavVoiceDataBean.Companion;
               String top = jDataObj.getString("top");
               return companion.createLisFromJson(top);
            } catch (JSONException e) {
               LogUtil2.PRO_NAV.e("RGSettingVoiceRepository", "e = " + e);
               return null;
            }
         }
         return null;
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
