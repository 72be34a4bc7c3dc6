package com.baidu.navisdk.framework.interfaces;

import com.baidu.navisdk.framework.InitListenerRegistry;
import com.baidu.navisdk.framework.interfaces.pronavi.GuidePageInterface;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.voicesquare.interfaces.VoiceInterfaceImplProxy;

/** Hands out the interfaces the SDK reaches outside itself. */
public class InterfaceManager {
    private static final InterfaceManager INSTANCE = new InterfaceManager();
    private final VoiceInterfaceImplProxy voiceProxy = new VoiceInterfaceImplProxy();
    /** The city the host told at start-up (InitListenerRegistry). */
    private final CommonInterface commonInterface = new CommonInterface() {
        @Override
        public boolean isAvailable() {
            // A city id of 0 or below counts as not told.
            return InitListenerRegistry.getCityId() > 0;
        }

        @Override
        public int getCurCityId() {
            // Read on each call, so a city told after start-up is seen.
            return InitListenerRegistry.getCityId();
        }

        @Override
        public String getCurCityName() {
            // Not guarded by isAvailable; callers check that first.
            return InitListenerRegistry.getCityName();
        }
    };
    /** The guidance page shows while a guidance is attached to the route-guide controller. */
    private final GuidePageInterface guidePageInterface = () -> RouteGuideController.getInstance().isNaviBegin();

    public static InterfaceManager getInstance() {
        return INSTANCE;
    }

    public VoiceInterfaceImplProxy getVoiceProxy() {
        return voiceProxy;
    }

    public CommonInterface obtainCommonInterface() {
        return commonInterface;
    }

    public GuidePageInterface obtainGuidePageInterface() {
        return guidePageInterface;
    }
}
