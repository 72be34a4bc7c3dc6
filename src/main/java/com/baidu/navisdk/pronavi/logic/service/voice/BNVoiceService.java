/*
 * Pushes the user's saved voice mode into the native guidance engine once, when the service is
 * created.
 */
package com.baidu.navisdk.pronavi.logic.service.voice;

import com.baidu.navisdk.comapi.setting.BNCommSettingManager;
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl;
import com.baidu.navisdk.jni.nativeif.JNIGuidanceInterface;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;

/** The guidance's voice: when the page starts the engine is told the voice mode the user set. */
public final class BNVoiceService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> {
    public BNVoiceService(C context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        return "BNVoiceService";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        JNIGuidanceInterface guidance = JNIGuidanceControl.getInstance();
        // The native guidance instance may be absent, and then the saved mode is not applied at
        // all.
        if (guidance != null) {
            guidance.setVoiceMode(BNCommSettingManager.getInstance().getVoiceMode(), 0);
        }
    }
}
