package com.baidu.navisdk.module.cloudconfig.config.jarvis;

import android.os.Bundle;

import com.baidu.navisdk.framework.InitListenerRegistry;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.LogUtil2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

@Metadata(d1 = {"\u0000F\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u0000 !2\u00020\u0001:\u0002!\"B\u0007\b\u0002¢\u0006\u0002\u0010\u0002J\u0010\u0010\u0014\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0015\u001a\u00020\u0004J\u0016\u0010\u0016\u001a\u0012\u0012\u0004\u0012\u00020\u00040\u0012j\b\u0012\u0004\u0012\u00020\u0004`\u0013J\u0006\u0010\u0017\u001a\u00020\u0007J\u0010\u0010\u0018\u001a\u00020\u00192\b\u0010\u001a\u001a\u0004\u0018\u00010\u001bJ\u0010\u0010\u001c\u001a\u00020\u00192\u0006\u0010\u001d\u001a\u00020\u001bH\u0002J\u0006\u0010\u001e\u001a\u00020\u0019J\u000e\u0010\u001f\u001a\u00020\u00192\u0006\u0010 \u001a\u00020\u0007R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082D\u00a2\u0006\u0002\n\u0000R\u001e\u0010\b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0007@BX\u0086\u000e\u00a2\u0006\b\n\u0000\u001a\u0004\b\b\u0010\tR\u001e\u0010\n\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0007@BX\u0086\u000e\u00a2\u0006\b\n\u0000\u001a\u0004\b\n\u0010\tR\u001e\u0010\u000b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0007@BX\u0086\u000e\u00a2\u0006\b\n\u0000\u001a\u0004\b\u000b\u0010\tR*\u0010\f\u001a\u001e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u00040\rj\u000e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u0004`\u000eX\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u000f\u001a\u00020\u0010X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u001e\u0010\u0011\u001a\u0012\u0012\u0004\u0012\u00020\u00040\u0012j\b\u0012\u0004\u0012\u00020\u0004`\u0013X\u0082\u000e\u00a2\u0006\u0002\n\u0000\u00a8\u0006#"}, d2 = {"Lcom/baidu/navisdk/module/cloudconfig/config/jarvis/BNJResManager;", "", "()V", "DIGITAL_MAN_USED", "", "KEY_J_CLOUD", "<set-?>", "", "isDuplexAskOpen", "()Z", "isDuplexOpen", "isSupportSettingDuplex", "mActions", "Ljava/util/HashMap;", "Lkotlin/collections/HashMap;", "mPreference", "Lcom/baidu/navisdk/module/cloudconfig/config/jarvis/BNJPreference;", "recCallList", "Ljava/util/ArrayList;", "Lkotlin/collections/ArrayList;", "getActionParams", "key", "getRecCallList", "getSupportVirtualHuman", "onCloudUpdate", "", "obj", "Lorg/json/JSONObject;", "parseCloud", "jsonObject", "requestDigitalCloudConfigFromBase", "setSupportVirtualHuman", "open", "Companion", "SingleHolder", "platform-cloud-config_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class JarvisResManager {
    @NotNull
    public final java.lang.String KEY_J_CLOUD = "j_cloud_config";
    @NotNull
    public final java.lang.String DIGITAL_MAN_USED = "digital_man_used";
    @NotNull
    public final com.baidu.navisdk.module.cloudconfig.config.jarvis.JarvisPreference mPreference = com.baidu.navisdk.module.cloudconfig.config.jarvis.JarvisPreference.Companion.getPreference();
    @NotNull
    public final java.util.HashMap<java.lang.String, java.lang.String> mActions = new HashMap<>();
    @NotNull
    public java.util.ArrayList<java.lang.String> recCallList = new ArrayList<>();
    public boolean isSupportSettingDuplex;
    @NotNull
    public static final com.baidu.navisdk.module.cloudconfig.config.jarvis.JarvisResManager.Companion Companion = new com.baidu.navisdk.module.cloudconfig.config.jarvis.JarvisResManager.Companion(null);
    
    public JarvisResManager() {
        super();
        String cloudConfig = mPreference.getString(KEY_J_CLOUD, null);
        if (cloudConfig != null) {
            try {
                parseCloud(new JSONObject(cloudConfig));
            } catch (Exception e) {
                LogUtil2.JARVIS.error("e:" + e.getLocalizedMessage());
            }
        }
    }
    
    public JarvisResManager(DefaultConstructorMarker marker) {
        this();
    }
    
    public final void onCloudUpdate(@Nullable
    org.json.JSONObject obj) throws org.json.JSONException {
        if (LogUtil2.JARVIS.isDebugEnabled()) {
            LogUtil2.CAR_HOME.debug("j_model_config,jsonObject:" + obj);
        }
        if (obj != null) {
            if (recCallList.isEmpty() || mActions.isEmpty()) {
                parseCloud(obj);
            }
            mPreference.putString(KEY_J_CLOUD, obj.toString());
        } else {
            mPreference.putString(KEY_J_CLOUD, "");
        }
    }
    
    private final void parseCloud(org.json.JSONObject jsonObject) throws org.json.JSONException {
        JSONArray recCallArray = jsonObject.optJSONArray("rec_call");
        if (recCallArray != null && recCallArray.length() != 0) {
            int length = recCallArray.length();
            for (int index = 0; index < length; index++) {
                recCallList.add(recCallArray.optString(index));
            }
        }
        JSONObject duplexJson = jsonObject.optJSONObject("duplex");
        if (duplexJson != null) {
            // open 与 ask_open 读取后未保存
            duplexJson.optBoolean("open", true);
            duplexJson.optBoolean("ask_open", false);
            isSupportSettingDuplex = duplexJson.optBoolean("duplex_setting_support", false);
        }
        JSONObject actionsJson = jsonObject.optJSONObject("actions");
        if (actionsJson != null) {
            Iterator<String> keys = actionsJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Map<String, String> actions = this.mActions;
                String value = actionsJson.getString(key);
                actions.put(key, value);
            }
        }
    }
    
    public final boolean isSupportSettingDuplex() {
        return isSupportSettingDuplex;
    }
    
    @NotNull
    public final java.util.ArrayList<java.lang.String> getRecCallList() {
        return recCallList;
    }
    
    /**
     * 从base获取数字人云策
     */
    public final void requestDigitalCloudConfigFromBase() {
        Bundle bundle = InitListenerRegistry.getDigitalManConfigBundle();
        if (LogUtil2.JARVIS.isVerboseEnabled()) {
            LogUtil2.JARVIS.verbose("BNJResManager", "requestDigitalCloudConfigFromBase bundle = " + bundle);
        }
        if (bundle != null) {
            boolean used = false;
            if (bundle.getInt("digital_man_used", 0) == 1) {
                used = true;
            }
            setSupportVirtualHuman(used);
            try {
                JSONObject digitalConfig = new JSONObject(bundle.getString("digital_man_config", ""));
                if (LogUtil2.JARVIS.isVerboseEnabled()) {
                    LogUtil2.JARVIS.verbose("BNJResManager",
                            "requestCloudConfigFromBase: used = " + used + ", digitalconfig = " + digitalConfig);
                }
                onCloudUpdate(digitalConfig);
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtil.e("BNJResManager", "requestDigitalCloudConfigFromBase exception = " + e.getMessage());
            }
        }
    }
    
    /**
     * 保存是否支持数字人
     */
    public final void setSupportVirtualHuman(boolean open) {
        mPreference.putBoolean(DIGITAL_MAN_USED, open);
    }
    
    /**
     * 读取是否支持数字人
     */
    public final boolean getSupportVirtualHuman() {
        return mPreference.getBoolean(DIGITAL_MAN_USED, false);
    }
    
    public static final class Companion {
        
        public Companion() {
            super();
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        @NotNull
        public final com.baidu.navisdk.module.cloudconfig.config.jarvis.JarvisResManager getResManager() {
            return com.baidu.navisdk.module.cloudconfig.config.jarvis.JarvisResManager.SingleHolder.INSTANCE.getResManager();
        }
    }
    
    public static final class SingleHolder {
        @NotNull
        public static final com.baidu.navisdk.module.cloudconfig.config.jarvis.JarvisResManager.SingleHolder INSTANCE = new com.baidu.navisdk.module.cloudconfig.config.jarvis.JarvisResManager.SingleHolder();
        @NotNull
        public static final com.baidu.navisdk.module.cloudconfig.config.jarvis.JarvisResManager resManager = new com.baidu.navisdk.module.cloudconfig.config.jarvis.JarvisResManager(null);
        
        public SingleHolder() {
            super();
        }
        
        @NotNull
        public final com.baidu.navisdk.module.cloudconfig.config.jarvis.JarvisResManager getResManager() {
            return resManager;
        }
    }
}
