package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.framework.lifecycle.ListenerMutableLiveData;
import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;
import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.model.asr.BNAsrRecommendModel;
import com.baidu.navisdk.model.asr.BNAsrResult;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.RGVoiceEvent;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 \u00172\u00020\u0001:\u0001\u0017B\u0005\u00a2\u0006\u0002\u0010\u0002R!\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\u0006\u0010\u0007R!\u0010\n\u001a\b\u0012\u0004\u0012\u00020\f0\u000b8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000f\u0010\t\u001a\u0004\b\r\u0010\u000eR'\u0010\u0010\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00130\u00120\u00118FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0016\u0010\t\u001a\u0004\b\u0014\u0010\u0015\u00a8\u0006\u0018", d2 = {"Lcom/baidu/navisdk/pronavi/data/model/RGAsrM;", "Lcom/baidu/navisdk/pageframe/store/data/BNBaseM;", "()V", "asrResultRecommend", "Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "Lcom/baidu/navisdk/model/asr/BNAsrResult;", "getAsrResultRecommend", "()Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "asrResultRecommend$delegate", "Lkotlin/Lazy;", "voiceEvent", "Lcom/baidu/navisdk/framework/lifecycle/MinitorSelfMutableLiveData;", "Lcom/baidu/navisdk/ui/routeguide/asr/viewmodel/RGVoiceEvent$Event;", "getVoiceEvent", "()Lcom/baidu/navisdk/framework/lifecycle/MinitorSelfMutableLiveData;", "voiceEvent$delegate", "wakeUpRecommend", "Lcom/baidu/navisdk/framework/lifecycle/SafeMediatorLiveData;", "", "Lcom/baidu/navisdk/model/asr/BNAsrRecommendModel;", "getWakeUpRecommend", "()Lcom/baidu/navisdk/framework/lifecycle/SafeMediatorLiveData;", "wakeUpRecommend$delegate", "Companion", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class RGAsrM extends BNBaseM {
    @NotNull
    public final Lazy voiceEvent = LazyKt.lazy(VoiceEventFactory.INSTANCE);
    @NotNull
    public final Lazy asrResultRecommend = LazyKt.lazy(AsrResultRecommendFactory.INSTANCE);
    @NotNull
    public final Lazy wakeUpRecommend = LazyKt.lazy(WakeUpRecommendFactory.INSTANCE);

    static {
        new Companion(null);
    }

    @NotNull
    public final SafeMutableLiveData<BNAsrResult> getAsrResultRecommend() {
        return (SafeMutableLiveData) this.asrResultRecommend.getValue();
    }

    @NotNull
    public final ListenerMutableLiveData<RGVoiceEvent> getVoiceEvent() {
        return (ListenerMutableLiveData) this.voiceEvent.getValue();
    }

    @NotNull
    public final ListenerMediatorLiveData<List<BNAsrRecommendModel>> getWakeUpRecommend() {
        return (ListenerMediatorLiveData) this.wakeUpRecommend.getValue();
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
