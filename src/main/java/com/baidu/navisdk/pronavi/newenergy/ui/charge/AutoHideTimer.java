/*
 * Counts down ten seconds and then runs a fixed event on the shared route guide state machine.
 */
package com.baidu.navisdk.pronavi.newenergy.ui.charge;

import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.util.BNCountDownTimer;

public final class AutoHideTimer extends BNCountDownTimer {
   public AutoHideTimer() {
      super(10000L);
   }

   @Override
   public void onFinish() {
      RouteGuideFSM.getInstance().run("退出动态图层状态");
   }
}
