package com.baidu.navisdk.comapi.tts;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.navisdk.framework.AppContextHolder;
import com.baidu.navisdk.framework.InitListenerRegistry;
import com.baidu.navisdk.module.cloudconfig.config.jarvis.JarvisResManager;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.voicesquare.coupling.copy.apibase.VoiceSwitchListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Metadata;
import unnamed.BinaryMethodMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = {"\0:\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010$\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\u0002\b\f\u0018\0 \u001b2\u00020\u0001:\u0001\u001bB\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\bJ\u001c\u0010\u0012\u001a\u0004\u0018\u00010\u000e2\b\u0010\u0013\u001a\u0004\u0018\u00010\u000e2\u0006\u0010\u0014\u001a\u00020\u000eH\u0007J\u0012\u0010\u0015\u001a\u0004\u0018\u00010\u000e2\b\u0010\u0014\u001a\u0004\u0018\u00010\u000eJ\u0006\u0010\u0016\u001a\u00020\u0004J\b\u0010\u0017\u001a\u00020\u0010H\u0002J\u000e\u0010\u0018\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\bJ\u0012\u0010\u0019\u001a\u00020\u00102\b\u0010\u001a\u001a\u0004\u0018\u00010\u000eH\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u0006\u001a\u0012\u0012\u0004\u0012\u00020\b0\u0007j\b\u0012\u0004\u0012\u00020\b`\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\f\u001a\u000e\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000e0\rX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001c"},
   d2 = {"Lcom/baidu/navisdk/comapi/tts/TTSVirtualHumanControl;", "", "()V", "isYeYouYou", "", "lock", "ttsSwitchListeners", "Ljava/util/ArrayList;", "Lcom/baidu/navisdk/comapi/tts/OnTTSVoiceDataSwitchListener;", "Lkotlin/collections/ArrayList;", "voiceSwitchListener", "Lcom/baidu/voicesquare/coupling/copy/apibase/VoiceSwitchListener;", "yeYouYouResPathMap", "", "", "addTtsSwitchListener", "", "listener", "getDigitalHumanResPath", "digitalHumanId", "key", "getResPath", "isTTSVirtualHuman", "parseVirtualHumanSp", "removeTtsSwitchListener", "switchVoiceStatic", "taskId", "Companion", "platform-tts_release"},
   k = 1,
   mv = {1, 6, 0},
   xi = 48
)
public final class TTSVirtualHumanControl {
   @NotNull
   public static final TTSVirtualHumanControl.Companion Companion = new TTSVirtualHumanControl.Companion((DefaultConstructorMarker)null);
   @NotNull
   public static final Lazy<TTSVirtualHumanControl> instanceLazy;
   public volatile boolean isYeYouYou;
   @NotNull
   public volatile Map<String, String> yeYouYouResPathMap;
   @NotNull
   public final Object lock;
   @NotNull
   public final ArrayList<OnTTSVoiceDataSwitchListener> ttsSwitchListeners;
   @NotNull
   public final VoiceSwitchListener voiceSwitchListener;

   public TTSVirtualHumanControl() {
      this.yeYouYouResPathMap = new HashMap();
      this.lock = new Object();
      this.ttsSwitchListeners = new ArrayList();
      this.voiceSwitchListener = (VoiceSwitchListener)(new VoiceSwitchListener() {
         public void switchVoiceStatic(@Nullable String taskId) {
            if(LogUtil2.TTS.isLoggable()) {
               LogUtil2.TTS.e("TTSVirtualHumanControl", "VoiceSwitchListener.switchVoiceStatic");
            }

            TTSVirtualHumanControl.this.parseVirtualHumanSp();
            synchronized(TTSVirtualHumanControl.this.ttsSwitchListeners) {
               Iterator<OnTTSVoiceDataSwitchListener> iterator = TTSVirtualHumanControl.this.ttsSwitchListeners.iterator();

               while(iterator.hasNext()) {
                  iterator.next().switchVoiceStatic(taskId);
               }
            }
         }
      });
   }

   static {
      instanceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceInitializer.INSTANCE);
   }

   private final void parseVirtualHumanSp() {
      Context context = AppContextHolder.getInstance().getContext();
      if(context != null) {
         boolean virtualHumanMode = false;
         SharedPreferences preferences = context.getSharedPreferences("_navi_sdk_pres_", 0);
         if(preferences != null) {
            boolean isVirtualHumanSp = preferences.getBoolean("tts_voice_is_virtual_human_mode", false);
            String resPathSp = preferences.getString("tts_voice_virtual_human_res_path", "");
            String resConfig = preferences.getString("tts_voice_virtual_human_res_config", "");
            Map resPathMap = (Map)(new HashMap());
            if(LogUtil2.TTS.isLoggable()) {
               StringBuilder message = new StringBuilder();
               LogUtil2.TTS.e("TTSVirtualHumanControl", message.append("parseVirtualHumanSp: ").append(resConfig).append(", ").append(resPathSp).toString());
            }

            if(resPathSp != null && resPathSp.length() != 0 && resConfig != null && resConfig.length() != 0) {
               try {
                  JSONObject config = new JSONObject(resConfig);
                  Iterator iterator = config.keys();

                  while(iterator.hasNext()) {
                     String key = (String)iterator.next();
                     String path = config.optString(key, "");
                     if(path != null && path.length() != 0) {
                        Intrinsics.checkNotNullExpressionValue(key, "key");
                        StringBuilder fullPath = new StringBuilder();
                        resPathMap.put(key, fullPath.append(resPathSp).append("/").append(path).toString());
                     }
                  }

                  // the stored mode only takes effect once the config has been parsed
                  virtualHumanMode = isVirtualHumanSp;
               } catch (JSONException exception) {
                  if(LogUtil2.PRO_NAV.isLoggable()) {
                     LogUtil2.PRO_NAV.printException("Create virtual human config json exception!", exception);
                  }
               }
            } else {
               virtualHumanMode = isVirtualHumanSp;
            }

            synchronized(this.lock) {
               this.isYeYouYou = virtualHumanMode;
               this.yeYouYouResPathMap = resPathMap;
            }
         }
      }
   }

   @Nullable
   public final String getResPath(@Nullable String key) {
      if(key == null || key.length() == 0) {
         return "";
      } else {
         String resPath;
         synchronized(this.lock) {
            resPath = this.yeYouYouResPathMap.get(key);
         }

         return resPath;
      }
   }

   public final void addTtsSwitchListener(@NotNull OnTTSVoiceDataSwitchListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      synchronized(this.ttsSwitchListeners) {
         boolean contains = this.ttsSwitchListeners.contains(listener);
         if(!contains) {
            this.ttsSwitchListeners.add(listener);
         }
      }
   }

   public final void removeTtsSwitchListener(@NotNull OnTTSVoiceDataSwitchListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      synchronized(this.ttsSwitchListeners) {
         boolean contains = this.ttsSwitchListeners.contains(listener);
         if(contains) {
            this.ttsSwitchListeners.remove(listener);
         }
      }
   }

   @Nullable
   @BinaryMethodMarker
   public final String getDigitalHumanResPath(@Nullable String digitalHumanId, @NotNull String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      if(digitalHumanId == null) {
         return null;
      } else {
         boolean isEmpty;
         if(digitalHumanId.length() == 0) {
            isEmpty = true;
         } else {
            isEmpty = false;
         }

         if(isEmpty) {
            return null;
         } else {
            String path = InitListenerRegistry.getDigitalHumanResPath(digitalHumanId, key);
            if(LogUtil2.COMMON.isLoggable()) {
               StringBuilder message = new StringBuilder();
               LogUtil2.COMMON.e("VirtualHumanControl", message.append("getDigitalHumanResPath:").append(digitalHumanId).append("-> ").append(key).append(":").append(path).toString());
            }

            return path;
         }
      }
   }

   public final boolean isTTSVirtualHuman() {
      boolean virtualHuman;
      synchronized(this.lock) {
         if(this.isYeYouYou && JarvisResManager.Companion.getResManager().getSupportVirtualHuman()) {
            virtualHuman = true;
         } else {
            virtualHuman = false;
         }
      }

      return virtualHuman;
   }

   public TTSVirtualHumanControl(DefaultConstructorMarker marker) {
      this();
   }

   public static final void reloadVirtualHumanSp(TTSVirtualHumanControl control) {
      control.parseVirtualHumanSp();
   }

   public static final VoiceSwitchListener getVoiceSwitchListener(TTSVirtualHumanControl control) {
      return control.voiceSwitchListener;
   }

   public static final Lazy getInstanceLazy() {
      return instanceLazy;
   }

   public static final class Companion {
      public Companion() {
      }

      @NotNull
      public final TTSVirtualHumanControl getInstance() {
         return (TTSVirtualHumanControl)TTSVirtualHumanControl.getInstanceLazy().getValue();
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
