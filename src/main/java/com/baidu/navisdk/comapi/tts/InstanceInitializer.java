/*
 * Supplies the value for the synchronized lazy singleton in TTSVirtualHumanControl, so invoke runs
 * when that lazy value is first requested.
 */
package com.baidu.navisdk.comapi.tts;

import com.baidu.navisdk.framework.interfaces.InterfaceManager;
import com.baidu.voicesquare.interfaces.VoiceInterfaceImplProxy;

import unnamed.AbstractLambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

/**
 * Creates the singleton, loads the stored virtual human settings and registers it for voice switches.
 */
public final class InstanceInitializer extends AbstractLambda<TTSVirtualHumanControl> implements Function0<TTSVirtualHumanControl> {
   public static final InstanceInitializer INSTANCE = new InstanceInitializer();

   public InstanceInitializer() {
      super(0);
   }

   @Override
   @NotNull
   public final TTSVirtualHumanControl invoke() {
      // The null marker only delegates to the no-argument constructor.
      TTSVirtualHumanControl instance = new TTSVirtualHumanControl((DefaultConstructorMarker)null);
      // Settings are parsed before the listener is registered, so the first reader already sees
      // the stored values.
      TTSVirtualHumanControl.reloadVirtualHumanSp(instance);
      VoiceInterfaceImplProxy proxy = InterfaceManager.getInstance().getVoiceProxy();
      // Without a voice proxy the instance is still returned, but it never reparses when the voice
      // changes.
      if(proxy != null) {
         proxy.addVoiceSwitchListener(TTSVirtualHumanControl.getVoiceSwitchListener(instance));
      }

      return instance;
   }
}
