package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic;

import com.baidu.navisdk.pronavi.ui.naviplay.NaviPlayMuteHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

/**
 * Supplies the lazy initializer for the mute helper; each invoke builds a new
 * NaviPlayMuteHelper.
 */
public final class NaviPlayMuteHelperFactory extends Lambda<NaviPlayMuteHelper> implements Function0<NaviPlayMuteHelper> {
   public static final NaviPlayMuteHelperFactory INSTANCE = new NaviPlayMuteHelperFactory();

   public NaviPlayMuteHelperFactory() {
      // Arity 0: the lambda takes no arguments.
      super(0);
   }

   @Override
   @NotNull
   public final NaviPlayMuteHelper invoke() {
      return new NaviPlayMuteHelper();
   }
}
