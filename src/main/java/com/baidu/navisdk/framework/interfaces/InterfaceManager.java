package com.baidu.navisdk.framework.interfaces;

import com.baidu.voicesquare.interfaces.VoiceInterfaceImplProxy;

/** Hands out the interfaces the SDK reaches outside itself. */
public class InterfaceManager {
    private static final InterfaceManager INSTANCE = new InterfaceManager();
    private final VoiceInterfaceImplProxy voiceProxy = new VoiceInterfaceImplProxy();

    public static InterfaceManager getInstance() {
        return INSTANCE;
    }

    public VoiceInterfaceImplProxy getVoiceProxy() {
        return voiceProxy;
    }
}
