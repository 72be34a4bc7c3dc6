/*
 * Supplies click and visibility rules for a route-guide button: a click that passes the fast-click
 * guard records a statistic and drives the route-guide state machine, while visibility checks
 * model and UI-context states before falling back to the canShow field that updateState writes.
 */
package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic;

import android.os.Bundle;
import android.view.View;

import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;
import com.baidu.navisdk.ui.util.ClickUtils;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic;

public final class RGParkBtnLogic extends ARGBtnLogic {
   /**
    * Last value written by updateState, read by onVisible only after every blocking state is ruled
    * out.
    */
   public boolean canShow;

   static {
      new RGParkBtnLogic.Companion();
   }

   @Override
   public boolean onClickAction(RGUiContext uiContext, View view, Object anyParam) {
      // A rapid repeat click returns false without recording anything or touching the state
      // machine.
      if (ClickUtils.isFastClick()) {
         return false;
      } else {
         UserOpStatistic.getInstance().addOp("38.0.21.1461");
         Bundle bundle = new Bundle();
         bundle.putBoolean("show_by_click", true);
         bundle.putInt("key_type_show_views", 9);
         // The bundle marks the transition as click-triggered and carries the key_type_show_views
         // value.
         RouteGuideFSM.getInstance().run("进入动态图层状态", bundle);
         return true;
      }
   }

   @Override
   public boolean onVisible(RGUiContext uiContext) {
      if (!RouteGuideModel.getInstance().isInHideState()) {
         if (RouteGuideModel.getInstance().isInRestrictedState()) {
            return false;
         } else if (uiContext != null && uiContext.isOccupied()) {
            return false;
         } else if (uiContext != null && uiContext.isLocked()) {
            return false;
         } else {
            return this.canShow;
         }
      } else {
         return false;
      }
   }

   public final void updateState(boolean canShow) {
      if (LogUtil2.PRO_NAV.isLoggable()) {
         LogUtil2.PRO_NAV.e("RGParkBtnLogic", "updateState: " + canShow);
      }

      // the requested state is only logged; the button stays hidden
      this.canShow = false;
   }

   public static final class Companion {
      public Companion() {
      }
   }
}
