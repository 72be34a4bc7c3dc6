/*
 * Shows a light notification as a floating panel built from its model and manages the panel's
 * auto-hide countdown. The constructor links the model to this view, adds the feedback view to the
 * parent, and prepares a timer without starting it. show admits the panel only when ASR is not
 * awake, the panel controller allows it and nothing else is showing; it then registers the model
 * and starts the timer. Ticks record the remaining time so recoveryView can resume after
 * cancelAutoHide. A finished countdown or the close button notifies the listener and hides the
 * panel.
 */
package com.baidu.navisdk.pronavi.ui.lightfeedback;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.navisdk.asr.AsrManager;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.routeguide.control.RGPanelControl;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class RGMMLightNotificationView extends RGMMFloatNotificationView {
  @Nullable
  public LightFeedbackView lightFeedbackView;
  @NotNull
  public final RGMMLightNotificationModel model;
  @Nullable
  public CountDownTimer countDownTimer;
  /**
   * Remaining countdown time in ms, written on every tick and kept after cancelling so
   * recoveryView can resume from it.
   */
  public int millisUntilFinished;

  public RGMMLightNotificationView(@NotNull Context context, @NotNull ViewGroup viewGroup, @NotNull RGMMLightNotificationModel model) {
    super(context, viewGroup, null);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
    Intrinsics.checkNotNullParameter(model, "model");
    this.model = model;
    String.valueOf(hashCode());

    // Done before initView, so the model already points at this view while the feedback view is
    // built from it.
    this.model.setNotificationView(this);

    initView();
    // Runs after initView; the timer is only created here and is started in show.
    initCountDownTimer(this.model);

    View layout = getNotificationLayout();


    if (layout != null) {
      layout.setClickable(true);
    }
  }

  private final LightFeedbackView createLightFeedbackView() {

    LightFeedbackView view = new LightFeedbackView(this.mContext, null, 0, 6, null);
    view.update(model);
    view.setOnClickListener(new LightFeedbackView.OnClickListener() {
      @Override
      public void onButtonClick(int index, @NotNull com.baidu.navisdk.pronavi.ui.lightfeedback.ButtonModel buttonModel) {
        Intrinsics.checkNotNullParameter(buttonModel, "buttonModel");
        if (LogUtil2.PRO_NAV.isDebugLoggable()) {
          LogUtil2.PRO_NAV.logDebug("LightNotificationView", "[onClickButton] index=" + index + ", buttonModel=" + buttonModel);
        }
        LightNotificationListener listener = model.getListener();
        if (listener != null) {
          listener.onButtonClick(index, buttonModel);
        }
      }

      @Override
      public void onCloseClick() {
        if (LogUtil2.PRO_NAV.isDebugLoggable()) {
          LogUtil2.PRO_NAV.logDebug("LightNotificationView", "[onClickClose]");
        }
        LightNotificationListener listener = model.getListener();
        if (listener != null) {
          listener.onClose();
        }
        // Hides with type 1 after the listener's onClose; hide cancels the countdown for this
        // type.
        RGMMLightNotificationView.this.hide(1, null);
      }
    });
    return view;
  }

  private void initView() {
    if (mParentView == null || mContext == null) {
      return;
    }

    mType = model.getType();



    mAutoHideTime = model.getAutoHideTimeMs();



    lightFeedbackView = createLightFeedbackView();
    mRootView = lightFeedbackView;
    setNotificationLayout(lightFeedbackView);


    // Full width (-1 is MATCH_PARENT) and a fixed 75dp height, lifted from the bottom by the total
    // margin.
    FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(-1, DimenUtil.getDimensionPixelSize(R.dimen.navi_dimens_75dp));

    params.bottomMargin = getTotalMargin();
    mParentView.addView(mRootView, params);
  }

  /**
   * Static access to the root view, used by the timer to check whether the panel is still
   * attached.
   */
  public static final View getView(RGMMLightNotificationView notificationView) {
    return notificationView.mRootView;
  }

  private final CountDownTimer createCountDownTimer(final int count) {
    return new AutoHideCountDownTimer(count);
  }

  /**
   * Builds a fresh timer for the remaining time instead of restarting the old one, which would run
   * its full original length. For example, 3200 ms left gives a 3200 ms timer.
   */
  private final void resumeCountDown(int timeMs) {
    if (LogUtil2.PRO_NAV.isDebugLoggable()) {
      LogUtil2.PRO_NAV.logDebug("LightNotificationView", "[resumeCountDown] " + timeMs);
    }
    countDownTimer = createCountDownTimer(timeMs);
    if (countDownTimer != null) {
      countDownTimer.start();
    }
  }

  /**
   * Stops and drops the timer but leaves millisUntilFinished untouched, which recoveryView uses to
   * resume.
   */
  @Override
  public void cancelAutoHide() {
    super.cancelAutoHide();
    if (LogUtil2.PRO_NAV.isDebugLoggable()) {
      LogUtil2.PRO_NAV.logDebug("LightNotificationView", "[cancelAutoHide] " + millisUntilFinished);
    }
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    this.countDownTimer = null;
  }

  @Override
  public void recoveryView() {
    // When the controller forbids light notifications, the panel is rejected instead of restored.
    if (!RGPanelControl.getInstance().allowShowLightNotification()) {
      if (LogUtil2.PRO_NAV.isDebugLoggable()) {
        LogUtil2.PRO_NAV.logDebug("LightNotificationView", "[recoveryView] not allow show light notification");
      }
      onShowRejected(null);
      return;
    }
    if (LogUtil2.PRO_NAV.isDebugLoggable()) {
      LogUtil2.PRO_NAV.logDebug("LightNotificationView", "[recoveryView] " + model.getHasCountDown() + " " + millisUntilFinished);
    }
    super.recoveryView();
    uiAdapt(mCurOrientation);
    // Resumes only if a countdown applies and a time was left; 0 means no tick has recorded a
    // remaining time.
    if (model.getHasCountDown() && millisUntilFinished > 0) {
      resumeCountDown(millisUntilFinished);
    }
  }

  @Override
  public void removeModel() {
    // Unregisters the model from the panel controller, then clears it with reset, which also drops
    // its view reference.
    RGPanelControl.getInstance().removeModel(model);
    model.reset();
  }

  public final int getMillisUntilFinished() {
    return this.millisUntilFinished;
  }

  @NotNull
  public final RGMMLightNotificationModel getModel() {
    return this.model;
  }

  @Override
  public void dispose() {
    // Cancels the timer so no later tick or finish runs against the disposed view.
    super.dispose();
    if (countDownTimer != null) {
      countDownTimer.cancel();

    }
    this.countDownTimer = null;
    this.lightFeedbackView = null;
  }

  @Override
  public void uiAdapt(int curOrientation) {
    super.uiAdapt(curOrientation);
    if (lightFeedbackView != null) {
      lightFeedbackView.uiAdapt(curOrientation, isICarMode());
    }
  }

  public final void setMillisUntilFinished(int millisUntilFinished) {
    this.millisUntilFinished = millisUntilFinished;
  }

  /**
   * Creates a timer only when the countdown is on and the duration is positive. For example,
   * hasCountDown true with 5000 ms gives a 5000 ms timer ticking each second, while 0 ms leaves
   * countDownTimer null.
   */
  private final void initCountDownTimer(RGMMLightNotificationModel model) {

    if (!model.getHasCountDown()) {
      if (LogUtil2.PRO_NAV.isDebugLoggable()) {
        LogUtil2.PRO_NAV.logDebug("LightNotificationView", "hasCountDown false");
      }
      return;
    }
    if (model.getAutoHideTimeMs() <= 0) {
      if (LogUtil2.PRO_NAV.isDebugLoggable()) {
        LogUtil2.PRO_NAV.logDebug("LightNotificationView", "autoHideTimeSec <= 0");
      }
      return;
    }
    countDownTimer = createCountDownTimer(model.getAutoHideTimeMs());
  }

  @Override
  public boolean show() {
    boolean canShow;
    boolean show = false;
    // While ASR is awake the panel is refused without calling onShowRejected.
    if (AsrManager.getInstance().isWakeup()) {
      if (LogUtil2.PRO_NAV.isDebugLoggable()) {
        LogUtil2.PRO_NAV.logDebug("LightNotificationView", "BNAsrManager isWakeUp");
      }
      return false;
    }
    if (RGPanelControl.getInstance().allowShowLightNotification() && !RGPanelControl.getInstance().hasShowingNotification() && !RGPanelControl.getInstance().hasShowingDialog() && !RGPanelControl.getInstance().hasShowingPanel()) {

      canShow = true;
    } else {
      canShow = false;
    }
    if (!canShow) {
      if (LogUtil2.PRO_NAV.isDebugLoggable()) {
        LogUtil2.PRO_NAV.logDebug("LightNotificationView", "not allow show or has other notification showing");
      }
      onShowRejected(null);
      return false;
    }
    RGPanelControl.getInstance().setCurrentType(mType);
    // A model the controller already holds is not added or shown again, so show stays false.
    if (!RGPanelControl.getInstance().containsModel(model)) {
      RGPanelControl.getInstance().addModel(model);
      show = super.show();
    } else if (LogUtil2.PRO_NAV.isInfoLoggable()) {
      LogUtil2.PRO_NAV.logInfo("LightNotificationView", "\u8be5\u901a\u77e5model\u5df2\u7ecf\u5b58\u5728\uff0c\u4e0d\u91cd\u590d\u663e\u793a");
    }
    if (show) {
      uiAdapt(mCurOrientation);
    }
    // Starts the prepared timer; this check does not depend on whether super.show returned true.
    if (model.getHasCountDown() && mAutoHideTime > 0) {

      if (countDownTimer != null) {
        countDownTimer.start();
      }

    }
    return show;
  }

  @Override
  public void hide(int type, @Nullable Bundle data) {
    if (LogUtil2.PRO_NAV.isDebugLoggable()) {
      LogUtil2.PRO_NAV.logDebug("LightNotificationView", "hide");
    }

    // Type 3 leaves the countdown running; every other type cancels it.
    if (type != 3) {
      if (countDownTimer != null) {
        countDownTimer.cancel();
      }
    }

    View layout = getNotificationLayout();

    // The layout stops taking clicks once hidden, undoing the clickable state set in the
    // constructor.
    if (layout != null) {
      layout.setClickable(false);
    }
    super.hide(type, data);
  }

  /**
   * Counts down the given milliseconds, with a tick every 1000 ms.
   */
  class AutoHideCountDownTimer extends CountDownTimer {

    AutoHideCountDownTimer(int count) {
      super(count, 1000L);
    }

    @Override
    public void onFinish() {
      if (LogUtil2.PRO_NAV.isDebugLoggable()) {
        LogUtil2.PRO_NAV.logDebug("LightNotificationView", "[onFinish]");
      }
      // If the root view is gone or detached, the panel is only disposed, with no listener call or
      // hide.
      if (getView(RGMMLightNotificationView.this) == null || getView(RGMMLightNotificationView.this).getParent() == null) {
        if (LogUtil2.PRO_NAV.isDebugLoggable()) {
          LogUtil2.PRO_NAV.logDebug("LightNotificationView", "[onFinish] no execute dispose");
        }
        RGMMLightNotificationView.this.dispose();
        return;
      }
      LightNotificationListener listener = model.getListener();
      if (listener != null) {
        listener.onAutoHide();
      }
      // Hides with type 2 after onAutoHide, which also cancels this timer.
      hide(2, null);
      cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {
      if (LogUtil2.PRO_NAV.isDebugLoggable()) {
        LogUtil2.PRO_NAV.logDebug("LightNotificationView", "[onTick] millisUntilFinished = " + millisUntilFinished);
      }
      // Fits in an int because the duration itself started as an int.
      setMillisUntilFinished((int) millisUntilFinished);
    }
  }

  public static final class Companion {
  }
}
