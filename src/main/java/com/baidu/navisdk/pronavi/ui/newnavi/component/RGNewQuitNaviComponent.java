/*
 * Drives the exit/close button at the right of the navigation bottom bar and the quit-navigation
 * notification that it opens. Live-data observers on the exit-button and bottom-bar view models
 * keep cutScrollStatus and isShowQuite current, and those two fields decide what a click does and
 * which text, icon, size and typeface the button shows. At the bottom position, a click either
 * quits at once (CarLife or projection mode) or shows a notification whose buttons quit, quit and
 * then open a report page after a delay, or cancel. Other components reach it through execute by
 * numeric API ids, and the hide paths share one auto-hide timer.
 */
package com.baidu.navisdk.pronavi.ui.newnavi.component;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.NaviStateUtil;
import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.behavrules.event.BehavRulesEvent;
import com.baidu.navisdk.behavrules.util.BehavRulesDispatcher;
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.interfaces.BNInterfaceManager;
import com.baidu.navisdk.framework.interfaces.IBNOpenSdkInterface;
import com.baidu.navisdk.framework.interfaces.pronavi.hd.IRGHDUiSwitch;
import com.baidu.navisdk.model.datastruct.ScrollStatus;
import com.baidu.navisdk.module.abtest.model.AbTestModel;
import com.baidu.navisdk.module.vehiclemanager.VehicleManager;
import com.baidu.navisdk.pronavi.data.vm.RGNewBottomBarVM;
import com.baidu.navisdk.pronavi.data.vm.RGNewExitBtnViewVM;
import com.baidu.navisdk.pronavi.data.vm.RGQuitNaviVM;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.carlife.controller.RGCarlifeController;
import com.baidu.navisdk.ugc.replenishdetails.UgcReplenishDetailsH5Controller;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.control.RGYawControl;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RGNotificationView;
import com.baidu.navisdk.ui.routeguide.subview.RGSubviewManager;
import com.baidu.navisdk.ui.routeguide.utils.RGBtnStatCodes;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.FormatUtil;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic;
import com.baidu.navisdk.util.worker.lite.BNWorkerCenter;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class RGNewQuitNaviComponent extends RGUiComponent<RGUiContext>
        implements IRGHDUiSwitch, View.OnClickListener {

    /**
     * Only read here: the hide and visibility checks treat null as not showing.
     */
    public View quitNaviLayout;
    public TextView mQuitNaviBtn;
    public ImageView mQuitNaviBtnIcon;
    public View exitBtn;
    public View addReport;
    /**
     * Last scroll status from the quit-view-change observer; it starts at BOTTOM, so a click
     * before any update is handled as an exit click.
     */
    public ScrollStatus cutScrollStatus = ScrollStatus.BOTTOM;
    /**
     * Mirror of the last argument to changeQuiteBtnText, kept so onConfigurationChanged can
     * reapply the same text with the new orientation's size and typeface.
     */
    public boolean isShowQuite = true;

    public RGNewQuitNaviComponent(@NotNull RGUiContext context) {
        super(context);
    }

    /**
     * Same path as a back press or a non-bottom scroll: hides the layout and cancels the pending
     * auto-hide task.
     */
    @Override
    public void hideByTimeOut() {
        hideQuiteNaviView();
    }

    @Override
    public int containerId() {
        return R.id.bn_rg_bottombar_new_ll;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initExitBtn();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hiding on destroy also cancels any auto-hide task still pending.
        hideQuiteNaviView();
    }

    @Override
    public void onClick(@NotNull View v) {
        int id = v.getId();
        // Only the text and icon ids are acted on; clicks on the outer layout or the add-report
        // view, which share this listener, fall through with no effect.
        boolean isRightBtnClick = R.id.bnav_rg_bottombar_new_right_btn == id
                || R.id.bnav_rg_bottombar_new_right_icon == id;
        if (isRightBtnClick) {
            if (LogUtil.PRO_NAV.isDebugEnabled()) {
                LogUtil.PRO_NAV.debug(tag, "rightBtnClick: cutScrollStatus = " + cutScrollStatus);
            }
            if (cutScrollStatus == ScrollStatus.BOTTOM) { // 在底部来处理退出导航的点击事件
                // External SDK listeners are told of the click before the mode check, so they hear
                // of it even when quitting is immediate.
                if (BNInterfaceManager.getInstance().getOpenSdkInterface() != null) {
                    IBNOpenSdkInterface openSdkInterface = BNInterfaceManager.getInstance().getOpenSdkInterface();
                    openSdkInterface.onQuitBtnClick();
                }
                // CarLife and projection modes skip the confirmation and quit directly; quiteNavi
                // may still do nothing if quitting is disabled in settings.
                if (NaviStateUtil.isCarLifeMode() || NaviStateUtil.isProjectionMode()) {
                    quiteNavi();
                } else {
                    // Passing true restarts the auto-hide countdown for the newly shown
                    // notification.
                    showQuitNaviView(true);
                    showVirtualManAction();
                }
                RGQuitNaviVM quitNaviVM = ((RGUiContext) getUiContext()).getViewModel(RGQuitNaviVM.class);
                if (quitNaviVM != null) {
                    // The showing flag is set even on the direct-quit path; the notification's
                    // onHide and cancel handlers set it back to false.
                    quitNaviVM.setQuitNaviShowing(true);
                }
            } else { // 在中间/顶部来处理收起经典/详情模式的点击事件
                // From the middle or top position the button reads as close-detail, so a click
                // closes the settings page instead of quitting.
                RGNewBottomBarVM bottomBarVM = ((RGUiContext) getUiContext()).getViewModel(RGNewBottomBarVM.class);
                if (bottomBarVM != null) {
                    bottomBarVM.closeSettingPage(true);
                }
            }
        }
    }

    @Override
    public void initLiveData() {
        super.initLiveData();


        RGNewExitBtnViewVM exitBtnViewVM = ((RGUiContext) getUiContext()).getViewModel(RGNewExitBtnViewVM.class);
        if (exitBtnViewVM != null) {
            // exitBtnView可见状态改变回调
            exitBtnViewVM.getExitBtnVisibleModel().observe(this, (visibility) -> {
                if (exitBtn != null) {
                    exitBtn.setVisibility(visibility);
                }
            });
            // 底边拉伸条状态改变回调
            exitBtnViewVM.getQuiteViewChangeModel().observe(this, (quiteViewStatus) -> {
                if (quiteViewStatus != null) {
                    cutScrollStatus = quiteViewStatus;
                    // Back at the bottom, the exit button returns to whatever the visibility model
                    // holds, and the button shows the exit text and icon.
                    if (quiteViewStatus == ScrollStatus.BOTTOM) {
                        if (exitBtn != null) {
                            exitBtn.setVisibility(exitBtnViewVM.getExitBtnVisibleModel().getValue());
                        }
                        changeQuiteBtnText(true);
                    } else {
                        // Away from the bottom the button must stay visible to act as
                        // close-detail, and an open quit layout is hidden because its exit click
                        // no longer applies there.
                        if (exitBtn != null) {
                            exitBtn.setVisibility(View.VISIBLE);
                        }
                        if(isShowQuitLayout()){
                            hideQuiteNaviView();
                        }
                        changeQuiteBtnText(false);
                    }
                }
            });
        }

        RGNewBottomBarVM bottomBarVM = ((RGUiContext) getUiContext()).getViewModel(RGNewBottomBarVM.class);
        if (bottomBarVM != null) {
            // EtaView状态改变回调
            bottomBarVM.getBottomBarShowModel().observe(this, (showQuite) -> {
                // Only an explicit false hides; null or true leaves the layout as it is.
                if (showQuite != null && !showQuite && isShowQuitLayout()) {
                    hideQuiteNaviView();
                }
            });
        }
    }

    @NotNull
    @Override
    public String[] initTriggers() {
        return new String[]{
                "bottom_eta_init",
        };
    }

    @Nullable
    @Override
    public ApiResult execute(@NotNull Api api) {
        // Ids map to actions: 7001 shows the exit button, 7002 makes it INVISIBLE (keeping its
        // space), 7006 hides an open quit layout, 7005 shows the quit notification, and 7004 hands
        // back this component as data. Handled ids other than 7004 return null, and any other id
        // goes to the superclass.
        int apiValue = api.getId();
        switch (apiValue) {
            case 7001:
                if (exitBtn != null) {
                    exitBtn.setVisibility(View.VISIBLE);
                }
                break;
            case 7002:
                if (exitBtn != null) {
                    exitBtn.setVisibility(View.INVISIBLE);
                }
                break;
            case 7006:
                if (isShowQuitLayout()) {
                    hideQuiteNaviView();
                }
                break;
            case 7005:
                // The extra must hold a Boolean; a missing value makes the unboxing cast throw
                // NullPointerException, and another type throws ClassCastException.
                boolean needResetTimeOut = (boolean) api.get("need_reset_time_out");
                showQuitNaviView(needResetTimeOut);
                break;
            case 7004:
                return ApiResult.create().setData(this);
            default:
                return super.execute(api);
        }
        return null;
    }

    @Override
    public boolean onBackPressed() {
        // Consumes the back press only while the quit layout is visible; otherwise it returns
        // false.
        if (isShowQuitLayout()) {
            hideQuiteNaviView();
            return true;
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(@Nullable Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reuses isShowQuite, so the orientation change alters only size, typeface and icon
        // visibility, not the exit/close text.
        changeQuiteBtnText(isShowQuite);
    }


    /**
     * 初始化ExitViews
     */
    private void initExitBtn() {
        // Views may be missing from the layout, so each listener is attached only after a null
        // check; the log prints null for the width when exitBtn is absent.
        exitBtn = rootView.findViewById(R.id.bn_rg_bottombar_new_right_ly);
        if (LogUtil.PRO_NAV.isDebugEnabled()) {
            LogUtil.PRO_NAV.debug(tag, "initExitBtn exitBtn width = "
                    + (exitBtn != null ? Integer.valueOf(exitBtn.getWidth()) : null) + " ");
        }
        mQuitNaviBtn = rootView.findViewById(R.id.bnav_rg_bottombar_new_right_btn);
        mQuitNaviBtnIcon = rootView.findViewById(R.id.bnav_rg_bottombar_new_right_icon);
        addReport = rootView.findViewById(R.id.add_report);
        if (exitBtn != null) {
            exitBtn.setOnClickListener(this);
        }
        if (mQuitNaviBtn != null) {
            mQuitNaviBtn.setOnClickListener(this);
        }
        if (mQuitNaviBtnIcon != null) {
            mQuitNaviBtnIcon.setOnClickListener(this);
        }
        if (addReport != null) {
            addReport.setOnClickListener(this);
        }

        // Passes mQuitNaviBtn even if the lookup returned null.
        RGCarlifeController.getInstance().setQuitNaviBtn(mQuitNaviBtn);
    }

    /**
     * 更改退出按钮文案
     */
    private void changeQuiteBtnText(boolean isQuiteVisible) {
        if (LogUtil.PRO_NAV.isDebugEnabled()) {
            LogUtil.PRO_NAV.debug(tag, "changeQuiteViewChange: isShowQuite = " + isQuiteVisible);
        }
        // Stored before any view update, so the flag stays current even when both views are null.
        isShowQuite = isQuiteVisible;
        if (mQuitNaviBtnIcon != null) {
            // Icon and typeface follow the same test: with the map ready in landscape, the icon is
            // hidden. In any other case it shows the exit or pack drawable. Example: portrait with
            // isQuiteVisible false gives a visible pack icon and the close-detail text.
            if (isShowExitIcon()) {
                mQuitNaviBtnIcon.setVisibility(View.VISIBLE);
                DimenUtil.setImageResource(mQuitNaviBtnIcon, getTopDrawable(isQuiteVisible));
            } else {
                mQuitNaviBtnIcon.setVisibility(View.GONE);
            }
        }

        if (mQuitNaviBtn != null) {
            mQuitNaviBtn.setVisibility(View.VISIBLE);
            if (isQuiteVisible) {
                mQuitNaviBtn.setText(R.string.nsdk_string_exit);
            } else {
                mQuitNaviBtn.setText(R.string.nsdk_string_close_detail);
            }
            // With the map ready in landscape, the text uses the landscape dimension and bold;
            // otherwise it uses 14dp and normal weight. Both sizes are applied in pixels from
            // dimension resources.
            if (isNaviMapReady() && orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mQuitNaviBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil
                        .getDimension(R.dimen.nsdk_rg_icar_eta_quite_txt_size));
            } else {
                mQuitNaviBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.getDimension(R
                        .dimen.navi_dimens_14dp));
            }
            mQuitNaviBtn.setTypeface(getTypeFace());
        }
    }

    /**
     * 触发虚拟人动作
     */
    private void showVirtualManAction() {
        RGBaseLogicContext logicContext = RouteGuideController.getInstance().getLogicContext();
        if (logicContext != null) {
            // No virtual-human action is requested when the controller has no logic context.
            logicContext.callApi("RGVirtualHumanService", 1, "1307", null, null);
        }
    }

    /**
     * 显示退出导航界面
     */
    private void showQuitNaviView(boolean needResetTimeOut) {
        // The notification is shown on every call; only the timer reset depends on
        // needResetTimeOut.
        showQuitOperableNotification();
        if (needResetTimeOut) {
            // Cancelled before scheduling, so an earlier countdown does not fire and the new one
            // starts from 10000.
            cancelAutoHideTask();
            scheduleAutoHide(10000);
        }
        UserOpStatistic.getInstance().addShowEvent("3.7.5");
    }

    /**
     * 隐藏退出导航界面
     */
    private void hideQuiteNaviView() {
        // A null layout counts as already hidden, but the auto-hide task is cancelled either way.
        if (quitNaviLayout != null)
            quitNaviLayout.setVisibility(View.GONE);
        cancelAutoHideTask();
    }

    /**
     * 是否在显示退出导航浮层
     */
    private boolean isShowQuitLayout() {
        return quitNaviLayout != null && quitNaviLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * 展示导航中转站退出浮层
     */
    private void showQuitOperableNotification() {
        // The subtitle falls back to an empty string when getDrivingInfo returns null.
        String drivingInfo = getDrivingInfo();
        // Non-cancelable notification with priority 100 and auto-hide 20000. The second confirm
        // text is null unless UGC report ids are pending, in which case it offers to complete the
        // report.
        RGYawControl.getInstance().createNotification(10086).setPriority(100).setAutoHideTime(20000)
                .setMainTitle("是否退出导航？")
                .setSubTitle(drivingInfo != null ? drivingInfo : "")
                .setStyle(2).setCancelable(false)
                .setConfirmText("退出导航")
                .setSecondConfirmText(UgcReplenishDetailsH5Controller.INSTANCE.getIdList().size() > 0 ? "完善上报" : null)
                .setCancelText("取消")
                .applyDefaultStyle()
                .setListener(new RGNotificationView.SubviewListener() {

                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onHide() {
                        if (LogUtil.PRO_NAV.isDebugEnabled()) {
                            LogUtil.PRO_NAV.debug(tag, "onHideQuiteBtn: ");
                        }
                        // Every hide, whatever its cause, clears the showing flag and records the
                        // same statistic as the cancel button below.
                        RGQuitNaviVM quitNaviVM = ((RGUiContext) getUiContext()).getViewModel(RGQuitNaviVM.class);
                        if (quitNaviVM != null) {
                            quitNaviVM.setQuitNaviShowing(false);
                        }
                        UserOpStatistic.getInstance().add("3.7.5", "1");
                    }

                    @Override
                    public void onConfirmBtnClick() {
                        // Plain confirm goes through quiteNavi, which clears pending report ids
                        // before quitting.
                        quiteNavi();
                    }

                    @Override
                    public void onSecondConfirmBtnClick() {
                        // Ids are not cleared here. The navigation quits first; then
                        // QuitNavToH5Task, posted with delay 2000, opens the report page and
                        // clears the ids itself. The statistic value is "2" for vehicle type 1 and
                        // "1" otherwise.
                        clickQuitNavi();
                        BNWorkerCenter.postDelayed(new QuitNavToH5Task(), 2000L);
                        UserOpStatistic.getInstance().add("8.8.1.3",
                                VehicleManager.getInstance().getVehicleType() == 1 ? "2" : "1", "2");
                    }
                })
                .setCancelBtnClickListener((view) -> {
                    // Same flag reset and statistic as onHide.
                    RGQuitNaviVM quitNaviVM = ((RGUiContext) getUiContext()).getViewModel(RGQuitNaviVM.class);
                    if (quitNaviVM != null) {
                        quitNaviVM.setQuitNaviShowing(false);
                    }
                    UserOpStatistic.getInstance().add("3.7.5", "1");
                }).show();
        RGCarlifeController.getInstance().onShowQuitNotification();
    }


    /**
     * 退出导航
     */
    private void quiteNavi() {
        // Returns before touching the ids when quitting is disabled, so pending report ids survive
        // a blocked quit.
        if (!BNSettingManager.isQuitNaviEnable()) {
            return;
        }

        UgcReplenishDetailsH5Controller.INSTANCE.clearIds();

        clickQuitNavi();

        // Still reached when clickQuitNavi returned early on a null subview manager.
        RGCarlifeController.getInstance().onQuitNavi();
    }

    private void clickQuitNavi() {
        if (LogUtil.PRO_NAV.isDebugEnabled()) {
            LogUtil.PRO_NAV.debug(tag, "clickQuitNavi: ");
        }
        // 执行退出导航操作
        RGSubviewManager subviewManager = getUiContext().getSubViewListener();
        // Both guards return before any statistic or event, so a blocked quit records nothing.
        if (subviewManager == null) {
            return;
        }
        if (!BNSettingManager.isQuitNaviEnable()) {
            return;
        }
        // Quit first, then the A/B model notification, two statistics and the behaviour-rules
        // event, in that order.
        subviewManager.quitNavi();
        AbTestModel.getInstance().onQuitNavi();
        UserOpStatistic.getInstance().add("3.7.5", "2");
        UserOpStatistic.getInstance().add("3.v.a", "1", "1", null);
        BehavRulesDispatcher.getInstance().dispatch(new BehavRulesEvent("asr_e_c_quit_navi"));
    }

    private String getDrivingInfo() {
        Bundle bundle = new Bundle();
        // The return flag is only logged; values are read from the bundle whatever it reports.
        boolean success = BNRouteGuider.getInstance().getRouteDrivingInfo(bundle);
        if (LogUtil.PRO_NAV.isDebugEnabled()) {
            LogUtil.PRO_NAV.debug(tag, "getDrivingInfo: " + success + "," + bundle);
        }

        int drivingDistance = 0;
        // Missing or negative entries leave the value at 0, which later renders as a placeholder.
        if (bundle.containsKey("distance")) {
            long value = bundle.getLong("distance");
            if (value >= 0) {
                // The long distance is narrowed to int before formatting.
                drivingDistance = (int) value;
            }
        }
        long drivingTime = 0;
        if (bundle.containsKey("time")) {
            long value = bundle.getLong("time");
            if (value >= 0) {
                drivingTime = value;
            }
        }

        if (LogUtil.PRO_NAV.isDebugEnabled()) {
            LogUtil.PRO_NAV.debug(tag, "getDrivingInfo: drivingDistance = " + drivingDistance
                    + ", drivingTime = " + drivingTime);
        }

        if (drivingDistance < 0 || drivingTime < 0) {
            if (LogUtil.PRO_NAV.isErrorEnabled()) {
                LogUtil.PRO_NAV.error(tag, "getDrivingInfo data not valid");
            }
            return null;
        }

        // Example: no distance key and time 0 give "已行驶 --米 --分钟"; a positive distance or time is
        // formatted by FormatUtil instead.
        String strDrivingDistance = drivingDistance > 0 ? FormatUtil.formatDistance(drivingDistance) : "--米";
        String strDrivingTime = drivingTime > 0 ? FormatUtil.formatTime(drivingTime) : "--分钟";

        String format = "%s %s %s";
        Object[] args = new Object[]{"已行驶", strDrivingDistance, strDrivingTime};
        // Arrays.copyOf passes a same-length copy of the three arguments as the varargs array.
        String drivingInfo = String.format(format, Arrays.copyOf(args, args.length));

        if (LogUtil.PRO_NAV.isDebugEnabled()) {
            LogUtil.PRO_NAV.debug(tag, "getDrivingInfo: " + drivingInfo);
        }

        return drivingInfo;
    }













    private int getTopDrawable(boolean isShowQuite) {
        // True gives the exit drawable; false gives the pack drawable, used while the button reads
        // close-detail.
        return isShowQuite ? R.drawable.bnav_bottom_new_right_exit : R.drawable.bnav_bottom_new_right_pack;
    }

    /**
     * 是否显示Exit Icon
     *
     * @return 显示状态
     */
    private boolean isShowExitIcon() {
        // Inverse of the condition getTypeFace uses for bold, so the icon shows exactly when the
        // text is normal weight.
        return !isNaviMapReady() || orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    private Typeface getTypeFace() {
        if (isNaviMapReady() && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return Typeface.defaultFromStyle(Typeface.BOLD);
        }
        return Typeface.defaultFromStyle(Typeface.NORMAL);
    }

    @NotNull
    @Override
    public String getFuncName() {
        return "RGNewQuitNaviComponent";
    }

}
