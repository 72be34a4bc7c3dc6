package com.baidu.navisdk.module.cloudconfig.config.jarvis;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\u0018\u0000 \u00052\u00020\u0001:\u0002\u0005\u0006B\u0007\b\u0002¢\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016¨\u0006\u0007"}, d2 = {"Lcom/baidu/navisdk/module/cloudconfig/config/jarvis/BNJPreference;", "Lcom/baidu/navisdk/framework/pref/AbsBNBasePreference;", "()V", "getPreferencesName", "", "Companion", "SingleHolder", "platform-cloud-config_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class JarvisPreference extends com.baidu.navisdk.framework.pref.AbsBNBasePreference {
    @NotNull
    public static final com.baidu.navisdk.module.cloudconfig.config.jarvis.JarvisPreference.Companion Companion = new com.baidu.navisdk.module.cloudconfig.config.jarvis.JarvisPreference.Companion(null);
    
    public JarvisPreference() {
        super();
    }
    
    public JarvisPreference(DefaultConstructorMarker marker) {
        this();
    }
    
    @java.lang.Override()
    @NotNull
    public java.lang.String getPreferencesName() {
        return "navi_jarvis";
    }
    
    public static final class Companion {
        
        public Companion() {
            super();
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        @NotNull
        public final com.baidu.navisdk.module.cloudconfig.config.jarvis.JarvisPreference getPreference() {
            return com.baidu.navisdk.module.cloudconfig.config.jarvis.JarvisPreference.SingleHolder.INSTANCE.getPreference();
        }
    }
    
    public static final class SingleHolder {
        @NotNull
        public static final com.baidu.navisdk.module.cloudconfig.config.jarvis.JarvisPreference.SingleHolder INSTANCE = new com.baidu.navisdk.module.cloudconfig.config.jarvis.JarvisPreference.SingleHolder();
        @NotNull
        public static final com.baidu.navisdk.module.cloudconfig.config.jarvis.JarvisPreference preference = new com.baidu.navisdk.module.cloudconfig.config.jarvis.JarvisPreference(null);
        
        public SingleHolder() {
            super();
        }
        
        @NotNull
        public final com.baidu.navisdk.module.cloudconfig.config.jarvis.JarvisPreference getPreference() {
            return preference;
        }
    }
}
