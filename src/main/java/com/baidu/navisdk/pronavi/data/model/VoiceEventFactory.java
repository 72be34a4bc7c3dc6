/*
 * Builds the starting live data for RGAsrM's lazy voiceEvent. Each invoke returns a new
 * ListenerMutableLiveData seeded with an RGVoiceEvent of type INVALID, so observers begin from a
 * non-null placeholder event rather than an empty holder.
 */
package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.framework.lifecycle.ListenerMutableLiveData;
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.RGVoiceEvent;
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.VoiceEventType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class VoiceEventFactory extends Lambda<ListenerMutableLiveData<RGVoiceEvent>> implements Function0<ListenerMutableLiveData<RGVoiceEvent>> {
    public static final VoiceEventFactory INSTANCE = new VoiceEventFactory();

    public VoiceEventFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final ListenerMutableLiveData<RGVoiceEvent> invoke() {
        return new ListenerMutableLiveData<>(new RGVoiceEvent(VoiceEventType.INVALID, null, null, null, 0, null, 62, null));
    }
}
