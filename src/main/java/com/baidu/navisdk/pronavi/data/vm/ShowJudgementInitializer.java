/*
 * Builds the MultiOptionJudgement behind RGSpeedViewVM's lazy isShow delegate, tagged
 * "RGSpeedViewVM". The shared INSTANCE is only a factory, and each invoke returns a new judgement.
 */
package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.framework.lifecycle.MultiOptionJudgement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ShowJudgementInitializer extends Lambda<MultiOptionJudgement> implements Function0<MultiOptionJudgement> {
   public static final ShowJudgementInitializer INSTANCE = new ShowJudgementInitializer();

   public ShowJudgementInitializer() {
      super(0);
   }

   @Override
   @NotNull
   public final MultiOptionJudgement invoke() {
      return new MultiOptionJudgement("RGSpeedViewVM");
   }
}
