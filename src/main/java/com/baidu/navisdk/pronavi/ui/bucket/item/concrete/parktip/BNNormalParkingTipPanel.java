/*
 * Shows a parking recommendation tip in the route-guide bucket area, driven by a boolean LiveData
 * from RGNormalParkingVM. onBindVM subscribes mObserver to that flag. Each change stores isShow
 * and recomputes visibility. When the flag is true, the panel fills the RGCommonTipView with board
 * items, messages the bucket group component and speaks the broadcast text once. Clicks on a board
 * or element go through click(), which dispatches by jump type to a web page, a scheme, a
 * destination change in the dynamic layer, or the recommendation list, logging a user-op statistic
 * for each. The flags isStatisticShow and hasPlayTTS are never reset, so each fires at most once
 * per panel instance.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.parktip;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.comapi.tts.TTSPlayerControl;
import com.baidu.navisdk.comapi.tts.TtsParams;
import com.baidu.navisdk.framework.InitListenerRegistry;
import com.baidu.navisdk.model.datastruct.destrec.DestParkingInfoData;
import com.baidu.navisdk.model.datastruct.destrec.DestRecBoardData;
import com.baidu.navisdk.model.datastruct.destrec.DestRecDrivingData;
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData;
import com.baidu.navisdk.model.datastruct.destrec.DestRecJumpInfo;
import com.baidu.navisdk.model.datastruct.destrec.DestRecPoiData;
import com.baidu.navisdk.pronavi.data.RGParkingTipShowData;
import com.baidu.navisdk.pronavi.data.model.RGParkRecModel;
import com.baidu.navisdk.pronavi.data.vm.RGNormalParkingVM;
import com.baidu.navisdk.pronavi.icar.ui.fragment.RGICarFragmentAdapterComponent;
import com.baidu.navisdk.pronavi.jmode.panel.RGJPanelVM;
import com.baidu.navisdk.pronavi.logic.service.parkrec.DestRecDrivingDataWrapper;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.pronavi.ui.bucket.item.RGBucketBaseItem;
import com.baidu.navisdk.pronavi.ui.park.top.RGCommonBoardView;
import com.baidu.navisdk.pronavi.ui.park.top.RGCommonTipView;
import com.baidu.navisdk.pronavi.util.PanelDimens;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.routeguide.model.RGEnlargeRoadMapModel;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.lifecycle.Observer;

/**
 * 导航中的停车场推荐提示面板
 */
public final class BNNormalParkingTipPanel extends RGBucketBaseItem {

    static {
        // Creates an empty holder that carries no state and has no members used by the panel.
        new Companion(null);
    }

    /**
     * Created lazily on the first onCreateView call and reused afterwards, so the click listener
     * is attached only once.
     */
    @Nullable
    public RGCommonTipView mParkingTipView;
    /**
     * Set after the show statistic is logged and never cleared, so the show event is recorded at
     * most once per panel instance.
     */
    public boolean isStatisticShow;
    /**
     * Latest value of the VM's show flag, with a null LiveData value treated as false.
     * visibility() consults it only after its other hide conditions pass.
     */
    public boolean isShow;
    /**
     * Guards play() so the broadcast text is requested at most once per panel instance, even if
     * the show flag toggles repeatedly.
     */
    public boolean hasPlayTTS;

    /**
     * Kept in a field so onUnbindVM removes the same observer instance that onBindVM registered.
     */
    @NotNull
    public final Observer<Boolean> mObserver = value -> onShowChanged(this, value);
    @Nullable
    public RGNormalParkingVM mParkingTipModel;
    @Nullable
    public RGParkRecModel mParkRecModel;

    /**
     * Both models are looked up once from the UI context. Either may be null, and every later use
     * null-checks them.
     */
    public BNNormalParkingTipPanel(@NotNull RGUiContext uiContext, @NotNull RGBucketItemData data, @NotNull LifecycleOwner owner) {
        super(uiContext, data, owner);
        mParkingTipModel = (RGNormalParkingVM) uiContext.getViewModel(RGNormalParkingVM.class);
        mParkRecModel = (RGParkRecModel) uiContext.getModel(RGParkRecModel.class);
    }

    /**
     * Order matters: isShow is set before refreshVisible so that visibility() sees the new value.
     * Content is filled and TTS played only for true; false just hides the panel.
     */
    public static final void onShowChanged(BNNormalParkingTipPanel panel, Boolean value) {
        Intrinsics.checkNotNullParameter(panel, "this$0");
        boolean shouldShow = value != null && value.booleanValue();
        panel.isShow = shouldShow;
        panel.refreshVisible();
        if (panel.isShow) {
            panel.showParkingTipsView();
            panel.refreshMarginTop();
            RGNormalParkingVM parkingTipModel = panel.mParkingTipModel;
            // Receives the same show data that showParkingTipsView just rendered. With no model it
            // receives null and does nothing.
            panel.play(parkingTipModel != null ? parkingTipModel.getDestParkingTipData() : null);
        }
    }

    /**
     * Returns 8 (View.GONE) or 0 (View.VISIBLE), checking in order: J panel showing, yawing, route
     * not yet calculated, then isShow. For example, with isShow true but the route yawing, the
     * result is 8.
     */
    @Override
    public int visibility(int orientation) {
        RGJPanelVM jPanelVM = uiContext.getViewModel(RGJPanelVM.class);
        LiveData<Boolean> jPanelShow = jPanelVM != null ? jPanelVM.getShowJPanelData() : null;
        // Comparing with areEqual treats a null LiveData value as the J panel not showing.
        boolean isPanelShow = jPanelShow != null && Intrinsics.areEqual(jPanelShow.getValue(), true);
        if (isPanelShow) {
            if (LogUtil2.PRO_NAV.isOpen()) {
                LogUtil2.PRO_NAV.e(getTag(), "getVisibility: isShowJPanelView");
            }
            return 8;
        } else if (RouteGuideModel.getInstance().isYawing()) {
            if (LogUtil2.PRO_NAV.isOpen()) {
                LogUtil2.PRO_NAV.e(getTag(), "visibility: isYawing");
            }
            return 8;
        } else if (!RouteGuideController.getInstance().hasCalcRouteOk()) {
            if (LogUtil2.PRO_NAV.isOpen()) {
                LogUtil2.PRO_NAV.e(getTag(), "visibility: not hasCalcRouteOk");
            }
            return 8;
        } else {
            return !this.isShow ? 8 : 0;
        }
    }

    @Override
    public void onVisibleChange(int visible) {
        super.onVisibleChange(visible);
        // Refills the content each time the panel becomes visible again, because the data may have
        // changed while it was hidden.
        if (visible == 0) {
            this.showParkingTipsView();
            this.refreshMarginTop();
        }
    }

    @NotNull
    @Override
    public String[] needHideState() {
        // Names of FSM states during which the base item hides this panel.
        return new String[]{"BrowseMap", "Voice", "NearbySearch", "DynamicLayer", "ArriveDest"};
    }

    @Override
    public void onBindVM() {
        // Without an owner or a model no observer is registered, so isShow stays false and the
        // panel remains hidden.
        LifecycleOwner lifecycleOwner = this.owner;
        if (lifecycleOwner != null) {
            RGNormalParkingVM parkingTipModel = this.mParkingTipModel;
            if (parkingTipModel != null) {
                LiveData<Boolean> parkingTipIsShow = parkingTipModel.getParkingTipIsShow();
                if (parkingTipIsShow != null) {
                    parkingTipIsShow.observe(lifecycleOwner, this.mObserver);
                }
            }
        }
    }

    @Override
    public void onUnbindVM() {
        RGNormalParkingVM parkingTipModel = this.mParkingTipModel;
        if (parkingTipModel != null) {
            LiveData<Boolean> parkingTipIsShow = parkingTipModel.getParkingTipIsShow();
            if (parkingTipIsShow != null) {
                parkingTipIsShow.removeObserver(this.mObserver);
            }
        }
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull ViewGroup parentView, int orientation, @NotNull Context context, boolean isMiniView) {
        Intrinsics.checkNotNullParameter(parentView, "parentView");
        Intrinsics.checkNotNullParameter(context, "context");
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e("RGNEChargePanelItem", "onCreateView: " + orientation + ", " + isMiniView);
        }

        if (mParkingTipView == null) {
            RGCommonTipView tipView = new RGCommonTipView("parking");
            tipView.setOnClickListener((RGCommonBoardView.OnClickListener) (new RGCommonBoardView.OnClickListener() {
                @Override
                public void onBoardClick(@Nullable DestRecBoardData boardData) {
                    // A board click uses the board's jump info and an element click uses the
                    // element's. Both pass the board's recommendation uid, which only the
                    // change_dest action uses.
                    BNNormalParkingTipPanel.this.click(boardData != null ? boardData.getJumpInfo() : null,
                            boardData != null ? boardData.getRecUid() : null);
                }

                @Override
                public void onElementClick(@Nullable DestRecElementData element, @Nullable DestRecBoardData boardData) {
                    BNNormalParkingTipPanel.this.click(element != null ? element.jumpInfo : null,
                            boardData != null ? boardData.getRecUid() : null);
                }
            }));
            mParkingTipView = tipView;
        }

        // The shared tip view builds the view for the current UI context, and the layout params
        // are reapplied on every call.
        View view = mParkingTipView.onCreateView(uiContext);
        view.setLayoutParams(getPanelLayoutParams());
        return view;
    }

    private final void refreshMarginTop() {
        // Sends a message with code 2010 to the component registered as RGBucketGroupComponent. It
        // is called each time the tip content is refilled.
        uiContext.getApiHelper().findComponent("RGBucketGroupComponent").withWhat(2010).execute();
    }

    private final ViewGroup.MarginLayoutParams getPanelLayoutParams() {
        // Width comes from the shared panel width dimension. Height -2 is WRAP_CONTENT, so the
        // height follows the items shown.
        return new ViewGroup.MarginLayoutParams(JarUtils.getResources().getDimensionPixelSize(PanelDimens.INSTANCE.getPanelWidth()), -2);
    }

    private final void showParkingTipsView() {
        RGCommonTipView tipView = mParkingTipView;
        if (tipView != null) {
            RGParkingTipShowData showData = null;
            RGNormalParkingVM parkingTipModel = mParkingTipModel;
            if (parkingTipModel != null) {
                showData = parkingTipModel.getDestParkingTipData();
            }
            List<DestRecBoardData> items = showData != null ? showData.getParkingItems() : null;
            // Substitutes an empty list when there is no data, so tipView.show always receives a
            // non-null list.
            if (items == null) {
                items = CollectionsKt.emptyList();
            }

            tipView.show(items);
        }

        if (!isStatisticShow) {
            isStatisticShow = true;
            // The statistic's page source: the kind of page (UI context) the tip shows on.
            String pageSource = uiContext != null ? uiContext.getClass().getSimpleName() : null;
            // The last argument "0" marks the show event. The click paths use "1" to "4", one per
            // action.
            UserOpStatistic.getInstance().add("38.0.22.1629", pageSource != null ? pageSource : "", getStatistic(), "0");
        }
    }

    private final void click(DestRecJumpInfo jumpInfo, String recUid) {
        // Without jump content nothing happens and no statistic is logged.
        if (jumpInfo == null || TextUtils.isEmpty(jumpInfo.getJumpContent())) {
            return;
        }

        String pageSource = uiContext != null ? uiContext.getClass().getSimpleName() : null;
        if (pageSource == null) {
            pageSource = "";
        }
        // Type 1 opens the content as a URL through a fragment event, type 2 opens it as a scheme,
        // and type 3 treats it as an in-app action name. Any other type, or an unknown type-3
        // action, does nothing and logs nothing.
        switch (jumpInfo.getJumpType()) {
            case 1:
                Bundle bundle = new Bundle();
                bundle.putString("url", jumpInfo.getJumpContent());
                // The URL is wrapped in a Bundle, converted to fragment arguments and sent as
                // event 15.
                InitListenerRegistry.onEvent(15, (Object) RGICarFragmentAdapterComponent.Companion.buildFragmentArgs(bundle));
                UserOpStatistic.getInstance().add("38.0.22.1629", pageSource, getStatistic(), "1");
                break;
            case 2:
                InitListenerRegistry.openScheme(jumpInfo.getJumpContent());
                UserOpStatistic.getInstance().add("38.0.22.1629", pageSource, getStatistic(), "2");
                break;
            case 3:
                String action = jumpInfo.getJumpContent();
                if (Intrinsics.areEqual(action, "change_dest")) {
                    changeDest(recUid);
                    UserOpStatistic.getInstance().add("38.0.22.1629", pageSource, getStatistic(), "4");
                } else if (Intrinsics.areEqual(action, "jump_dest_rec_list")) {
                    showParkRecListView();
                    UserOpStatistic.getInstance().add("38.0.22.1629", pageSource, getStatistic(), "3");
                }
        }
    }

    private final void changeDest(String recUid) {
        // A null or empty uid returns at once, because no recommended POI can match it.
        if ((recUid == null ? true : TextUtils.isEmpty(recUid)) == true) {
            return;
        } else {
            // Reads the current value of the park-rec LiveData. If the model, the value, its data
            // or the POI list is null, no destination change happens.
            LiveData parkRecData = mParkRecModel != null ? mParkRecModel.getStartParkRecLiveData() : null;
            Iterable drivingData = (Iterable) null;
            if (null != parkRecData) {
                DestRecDrivingDataWrapper recResult = (DestRecDrivingDataWrapper) parkRecData.getValue();
                if (recResult != null) {
                    DestRecDrivingData destRecData = recResult.getData();
                    if (null != destRecData) {
                        drivingData = destRecData.getAllRecPoiList();
                    }
                }
            }

            if (drivingData != null) {
                // Uses the first POI whose uid equals recUid. If none matches, the method ends
                // without any FSM transition.
                for (Object element : drivingData) {
                    DestRecPoiData poiData = (DestRecPoiData) element;
                    if (Intrinsics.areEqual(poiData.getUid(), recUid)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("key_type_show_views", 10);
                        bundle.putBoolean("key_type_need_auto_exit", true);
                        // Asks the dynamic layer to exit on its own after 10000 ms.
                        bundle.putInt("key_auto_exit_time", 10000);
                        bundle.putString("dest_rec_park_uid", poiData.getUid());
                        // Any enlarged road map is hidden and the browse state is exited before
                        // the dynamic-layer state is entered.
                        if (RGEnlargeRoadMapModel.getInstance().isAnyEnlargeRoadMapShowing()) {
                            RouteGuideController.getInstance().hideEnlargeView();
                            RouteGuideFSM.getInstance().run("收到放大图隐藏消息");
                        }
                        if (Intrinsics.areEqual("BrowseMap", RouteGuideFSM.getInstance().getTopState())) {
                            RouteGuideFSM.getInstance().run("退出游览态");
                        }
                        RouteGuideFSM.getInstance().run("进入动态图层状态", bundle);
                        return;
                    }
                }
            }
        }
    }

    private final void showParkRecListView() {
        RGNormalParkingVM parkingTipModel = this.mParkingTipModel;
        if (parkingTipModel != null) {
            RGParkingTipShowData showData = parkingTipModel.getDestParkingTipData();
            if (showData != null) {
                Bundle bundle = new Bundle();
                DestParkingInfoData parkingInfo = showData.getParkingInfo();
                // Stores a null uid when the parking info is absent; the list view is still
                // requested.
                bundle.putString("uid", parkingInfo != null ? parkingInfo.getUid() : null);
                bundle.putInt("key_type_show_views", 9);
                RouteGuideFSM.getInstance().run("进入动态图层状态", bundle);
            }
        }

    }

    /**
     * Uses the first parking item's statistic value as a string. For example, a first item with
     * statistic 5 gives "5", while empty items, null show data or a null model give "0".
     */
    private final String getStatistic() {
        RGNormalParkingVM parkingTipModel = this.mParkingTipModel;
        int statistic = 0;

        if (parkingTipModel != null) {
            RGParkingTipShowData showData = parkingTipModel.getDestParkingTipData();
            if (showData != null) {
                if (!showData.getParkingItems().isEmpty()) {
                    statistic = ((DestRecBoardData) showData.getParkingItems().get(0)).getStatistic();
                }
            }
            return String.valueOf(statistic);
        }
        return String.valueOf(0);
    }

    private final void play(RGParkingTipShowData showData) {
        // Returns before any other check, so later show events never speak again.
        if (hasPlayTTS) {
            if (LogUtil2.PRO_NAV.isOpen()) {
                LogUtil2.PRO_NAV.e("BNNormalParkingTipPanel", "play: hasPlayTTS");
            }
            return;
        }

        if (null != showData) {
            // Set before the content is checked, so an empty broadcast string on the first attempt
            // also blocks later attempts.
            hasPlayTTS = true;
            String commonDesc = showData.getBroadcastContent();
            CharSequence text = commonDesc;
            if (!(text == null || text.length() <= 0)) {
                // Requested with setForcePlay(false) and only when the text is non-empty.
                TTSPlayerControl.playTTS((new TtsParams.TtsParamBuilder(commonDesc)).setForcePlay(false).build());
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
