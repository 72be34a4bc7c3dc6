/*
 * Shows a landscape popup of voice-broadcast mode buttons, anchored below a view obtained from the
 * bottom fixed-button component. The fixed-button model's navi-play visibility LiveData drives the
 * popup: 0 in landscape shows it and any other value hides it, and configuration changes re-check
 * that rule. Each show replaces a popup that is still showing and schedules a ten-second
 * auto-hide. On dismissal the component writes 8 back to the visibility, so the button state
 * follows the popup. A click turns the view tag into a voice mode, forwards it, dispatches a
 * behavior-rules event and closes the popup.
 */
package com.baidu.navisdk.pronavi.icar.ui.naviplay;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.behavrules.event.BehavRulesEvent;
import com.baidu.navisdk.behavrules.util.BehavRulesDispatcher;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.RGBtnData;
import com.baidu.navisdk.pronavi.ui.buttoncollect.fixed.FixedButtonModel;
import com.baidu.navisdk.pronavi.ui.buttoncollect.naviplay.RGNaviPlayView;
import com.baidu.navisdk.pronavi.ui.buttoncollect.naviplay.RGNaviPlayViewModel;
import com.baidu.navisdk.ui.routeguide.subview.RGSubviewManager;
import com.baidu.navisdk.ui.routeguide.utils.RGBtnStatCodes;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.ui.widget.BNSafePopupWindow;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.lifecycle.Observer;

/**
 * 导航播报模式弹窗
 */
public final class RGICarNaviPlayComponent extends RGUiComponent<RGUiContext> implements RGNaviPlayView.OnClickListener {

    /**
     * Created on the first getNaviPlayObserver call, so onCreate always registers this same
     * observer instance.
     */
    public final Lazy<Observer<ArrayList<RGBtnData>>> naviPlayObserverLazy = LazyKt.lazy(NaviPlayObserverFactory.INSTANCE);

    private Observer<ArrayList<RGBtnData>> getNaviPlayObserver() {
        return naviPlayObserverLazy.getValue();
    }

    /**
     * Holds the most recently created popup. It is null until the first showNaviPlay and is
     * replaced on every later show.
     */
    @Nullable
    public PopupWindow mPopupWindow;

    public RGICarNaviPlayComponent(@NotNull RGUiContext context) {
        super(context);
    }

    @Nullable
    private View getNaviPlayAnchorView() {
        // Asks the fixed-button component, through the API helper with function id 40100, for its
        // view under the "resultA" key. A null result or a missing entry yields null, and
        // showNaviPlay then returns without showing anything.
        ApiResult result = uiContext.getApiHelper().newRequest("RGICarBottomFixedBtnComponent").setFunctionId(40100).execute();
        return result == null ? null : (View) result.get("resultA");
    }

    private void hideNaviPlay() {
        if (LogUtil2.PRO_NAV.isDebug()) {
            LogUtil2.PRO_NAV.debug(TAG, "hideNaviPlay: ");
        }

        PopupWindow popupWindow = mPopupWindow;
        // Only a showing popup is dismissed. Its dismiss listener then runs onPopupDismissed,
        // which cancels the auto-hide and writes 8 to the visibility.
        boolean popupWindowShowing = popupWindow != null && popupWindow.isShowing();
        if (popupWindowShowing) {
            PopupWindow popupWindow2 = mPopupWindow;
            if (popupWindow2 == null) {
                return;
            }
            popupWindow2.dismiss();
        }
    }

    private void showNaviPlay() {
        if (LogUtil2.PRO_NAV.isDebug()) {
            LogUtil2.PRO_NAV.debug(TAG, "showNaviPlay: ");
        }

        View anchorView = getNaviPlayAnchorView();
        if (anchorView == null) {
            if (LogUtil2.PRO_NAV.isDebug()) {
                LogUtil2.PRO_NAV.debug(TAG, "showNaviPlay: anchor view is null");
            }
            return;
        }

        Context context = getUiContext().getActivity().getApplicationContext();
        RGNaviPlayView rgNaviPlayView = new RGNaviPlayView(context);

        // The button list is read once, when the popup is shown. Later LiveData changes reach only
        // the no-op observer, so an open popup keeps its old buttons.
        ArrayList<RGBtnData> naviPlayButtonData = null;
        RGNaviPlayViewModel vm = uiContext.getViewModel(RGNaviPlayViewModel.class);
        if (vm != null) {
            LiveData<ArrayList<RGBtnData>> liveData = vm.getNaviPlayData();
            if (liveData != null) {
                naviPlayButtonData = liveData.getValue();
            }
        }
        rgNaviPlayView.setOrientation(LinearLayout.VERTICAL);

        DimenUtil.setBackground(rgNaviPlayView, R.drawable.bnav_rg_btn_new_transparency_bg);
        rgNaviPlayView.setData((ArrayList<RGBtnData>) naviPlayButtonData, 2);
        rgNaviPlayView.setOnClickListener(this);

        Rect btnBgPadding = get9BgPadding(R.drawable.bnav_rg_btn_new_transparency_bg);
        // The height is the content height for the button count plus the background's top and
        // bottom padding. For example, content 300 with padding 6 and 8 gives 314 px. No data
        // counts as 0 buttons.
        int contentHeight = rgNaviPlayView.getContentHeight(
                        naviPlayButtonData == null ? 0 : naviPlayButtonData.size()) +
                btnBgPadding.top + btnBgPadding.bottom;
        int width = JarUtils.getResources().getDimensionPixelSize(
                R.dimen.nsdk_rg_icar_land_btn_size);
        PopupWindow oldPopupWindow = mPopupWindow;
        if (oldPopupWindow != null && oldPopupWindow.isShowing()) {
            // The listener is removed first, so dismissing the old popup does not run
            // onPopupDismissed and write 8 to the visibility while a new popup is about to be
            // shown.
            oldPopupWindow.setOnDismissListener(null);
            oldPopupWindow.dismiss();
            cancelAutoHideTask();
        }
        // The last argument makes the popup focusable, and outside touches are enabled. The
        // dismiss listener covers every later dismissal of this popup.
        mPopupWindow = new BNSafePopupWindow(rgNaviPlayView, width, contentHeight, true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(() -> onPopupDismissed());

        try {
            PopupWindow popupWindow = mPopupWindow;
            if (popupWindow != null) {
                // Centers the popup under the anchor. An anchor 120 wide and a popup 100 wide give
                // offsetX 10, and a popup wider than the anchor gives a negative shift.
                int offsetX = (anchorView.getWidth() - width) / 2;
                popupWindow.showAsDropDown(anchorView, offsetX, 0);
            }

            // Auto-hide after 10 000 ms. Because scheduling sits inside the try, a show that
            // throws never schedules it.
            scheduleAutoHide(10 * 1000);
        } catch (Throwable e) {
            // On failure the popup is dismissed if it is showing, and the timer is cancelled so no
            // stale hide fires later.
            hideNaviPlay();
            cancelAutoHideTask();
            if (LogUtil2.PRO_NAV.isWarn()) {
                LogUtil2.PRO_NAV.warn(TAG, "showNaviPlay: mPopupWindow show failed, e:" + e);
            }
        }

        // Recorded for every attempt that passed the anchor check, including one whose show threw.
        UserOpStatistic.getInstance().recordOp("3.5.7.1");
    }

    /**
     * Returns the drawable's padding. If the drawable is null or loading it throws, the Rect stays
     * all zeros and the height calculation adds no padding.
     */
    private Rect get9BgPadding(int resID) {
        Rect rect = new Rect();
        try {
            Drawable drawable = JarUtils.getResources().getDrawable(resID);
            if (drawable != null) {
                drawable.getPadding(rect);
            }
        } catch (Exception e) {
            if (LogUtil2.PRO_NAV.isDebug()) {
                LogUtil2.PRO_NAV.debug("RGNormalHDSize", "portBgPaddingRect exception: " + e);
            }
        }
        return rect;
    }

    @Override
    public void hideByTimeOut() {
        if (LogUtil2.PRO_NAV.isDebug()) {
            LogUtil2.PRO_NAV.debug(TAG, "hideByTimeOut: ");
        }
        hideNaviPlay();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        FixedButtonModel fixedButtonModel = getUiContext().getViewModel(FixedButtonModel.class);
        if (fixedButtonModel != null) {
            LiveData<Integer> visibilityData = fixedButtonModel.getNaviPlayVisibility();
            if (visibilityData != null) {
                // A null or non-zero value hides the popup in any orientation, while 0 in portrait
                // leaves it untouched.
                visibilityData.observe(this, (Observer<Integer>) visibility -> {
                    // 仅在横屏且可见时展示弹窗
                    if (visibility == null || visibility.intValue() != 0) {
                        hideNaviPlay();
                    } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        showNaviPlay();
                    }
                });
            }
        }

        RGNaviPlayViewModel vm = uiContext.getViewModel(RGNaviPlayViewModel.class);
        if (vm != null) {
            LiveData<ArrayList<RGBtnData>> liveData = vm.getNaviPlayData();
            if (liveData != null) {
                // The observer is bound to this component's lifecycle, so it is removed
                // automatically. It ignores every value.
                liveData.observe(this, getNaviPlayObserver());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a popup that is still open when the component is destroyed.
        hideNaviPlay();
    }

    @Override
    public void onConfigurationChanged(@Nullable Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On a change to landscape the popup is re-shown only if the visibility currently holds 0.
        // A missing model, LiveData or value counts as 8 and shows nothing. Any other orientation
        // hides the popup.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            FixedButtonModel fixedButtonModel = getUiContext().getViewModel(FixedButtonModel.class);
            Integer visibility = null;
            if (fixedButtonModel != null) {
                LiveData<Integer> visibilityData = fixedButtonModel.getNaviPlayVisibility();
                if (visibilityData != null) {
                    visibility = visibilityData.getValue();
                }
            }
            if (visibility == null) {
                visibility = 8;
            }
            if (visibility.intValue() == 0) {
                showNaviPlay();
            }
        } else {
            hideNaviPlay();
        }
    }

    /**
     * Runs when the current popup is dismissed. Writing 8 makes the visibility observer call
     * hideNaviPlay, which finds nothing showing.
     */
    private void onPopupDismissed() {
        cancelAutoHideTask();
        FixedButtonModel fixedButtonModel = getUiContext().getViewModel(FixedButtonModel.class);
        if (fixedButtonModel != null) {
            fixedButtonModel.setNaviPlayVisibility(8);
        }
    }

    @Override
    public void onClickNaviPlayView(@NotNull RGBtnData btnData, @NotNull View view) {
        // The clicked view's tag holds the voice mode as text, so a missing or non-numeric tag
        // makes this line throw before anything is sent.
        int voiceMode = Integer.parseInt(view.getTag().toString());
        if (LogUtil2.PRO_NAV.isDebug()) {
            LogUtil2.PRO_NAV.debug(TAG, "onClickNaviPlayView: " + btnData + ", " + voiceMode);
        }

        RGSubviewManager subviewManager = getUiContext().getSubViewListener();
        if (subviewManager != null) {
            // Action 6 carries the chosen mode. The event dispatch and the statistic below also
            // run only when a subview manager exists.
            subviewManager.onAction(6, 0, voiceMode, null);

            // Modes 0 and 1 send the same play event. A mode outside 0 to 3 sends no event but is
            // still recorded in the statistic.
            switch (voiceMode) {
                // 开启
                case 0:
                case 1:
                    BehavRulesDispatcher.getInstance().dispatch(new BehavRulesEvent("asr_e_c_voice_mode_play"));
                    break;
                // 静音
                case 2:
                    BehavRulesDispatcher.getInstance().dispatch(new BehavRulesEvent("asr_e_c_voice_mode_quiet"));
                    break;
                // 警报
                case 3:
                    BehavRulesDispatcher.getInstance().dispatch(new BehavRulesEvent("asr_e_c_voice_mode_justwarning"));
                    break;
            }

            UserOpStatistic.getInstance().recordOpWithArgs("3.5.7.2",
                    RGBtnStatCodes.instance.indexToString(voiceMode), null, "3");
        }
        // The popup closes after every click, even when no subview manager was available to take
        // the mode.
        hideNaviPlay();
    }

    @NotNull
    @Override
    public String getFuncName() {
        return "RGICarNaviPlayComponent";
    }
}
