package com.baidu.navisdk.pronavi.newenergy.ui.bucket;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.InitListenerRegistry;
import com.baidu.navisdk.logicframe.LogicFrame;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.model.datastruct.chargestation.ChargeStationInfo;
import com.baidu.navisdk.model.datastruct.destrec.DestRecBoardData;
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData;
import com.baidu.navisdk.model.datastruct.destrec.DestRecJumpInfo;
import com.baidu.navisdk.pronavi.icar.ui.fragment.RGICarFragmentAdapterComponent;
import com.baidu.navisdk.pronavi.jmode.panel.RGJPanelVM;
import com.baidu.navisdk.pronavi.logic.func.routeplan.RGRoutePlanFunc;
import com.baidu.navisdk.pronavi.newenergy.NewEnergyPage;
import com.baidu.navisdk.pronavi.newenergy.logic.data.vm.RGChargeStationViewVM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.RGBucketItemData;
import com.baidu.navisdk.pronavi.ui.bucket.item.RGBucketBaseItem;
import com.baidu.navisdk.pronavi.ui.park.top.RGCommonBoardView;
import com.baidu.navisdk.pronavi.ui.park.top.RGCommonTipView;
import com.baidu.navisdk.pronavi.util.PanelDimens;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.asr.RGAsrProxy;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.routeguide.model.RGEnlargeRoadMapModel;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel;
import com.baidu.navisdk.ui.util.ClickUtils;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.lifecycle.Observer;

@Metadata(d1 = "\0\u0088\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0011\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\u0018\0 E2\u00020\u0001:\u0001EB\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0018\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020\u000b2\u0006\u0010 \u001a\u00020!H\u0002J\u0010\u0010\"\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020\u000bH\u0002J\u001a\u0010#\u001a\u00020\u001e2\b\u0010\u001f\u001a\u0004\u0018\u00010\u000b2\u0006\u0010$\u001a\u00020\u0018H\u0002J\u0018\u0010%\u001a\u00020!2\u0006\u0010&\u001a\u00020!2\u0006\u0010'\u001a\u00020!H\u0014J\u0018\u0010(\u001a\u00020!2\u0006\u0010&\u001a\u00020!2\u0006\u0010'\u001a\u00020!H\u0014J\u0018\u0010)\u001a\u00020!2\u0006\u0010&\u001a\u00020!2\u0006\u0010'\u001a\u00020!H\u0014J\b\u0010*\u001a\u00020+H\u0002J\u0010\u0010,\u001a\u00020\u00182\u0006\u0010\u001f\u001a\u00020\u000bH\u0002J\u0010\u0010-\u001a\u00020\u00182\u0006\u0010\u001f\u001a\u00020\u000bH\u0002J\b\u0010.\u001a\u00020\u0018H\u0014J\u001a\u0010/\u001a\u00020\u001e2\b\u00100\u001a\u0004\u0018\u0001012\u0006\u0010$\u001a\u00020\u0018H\u0002J\u0010\u00102\u001a\u00020\u000f2\u0006\u0010\u001f\u001a\u00020\u000bH\u0002J\b\u00103\u001a\u00020\u000fH\u0014J\u0013\u00104\u001a\b\u0012\u0004\u0012\u00020\u001805H\u0014\u00a2\u0006\u0002\u00106J\b\u00107\u001a\u00020\u001eH\u0016J(\u00108\u001a\u0002092\u0006\u0010:\u001a\u00020;2\u0006\u0010&\u001a\u00020!2\u0006\u0010<\u001a\u00020=2\u0006\u0010>\u001a\u00020\u000fH\u0014J\b\u0010?\u001a\u00020\u001eH\u0014J\u0010\u0010@\u001a\u00020\u001e2\u0006\u0010A\u001a\u00020!H\u0016J\u0012\u0010B\u001a\u00020\u001e2\b\u0010\u001f\u001a\u0004\u0018\u00010\u000bH\u0002J\u0012\u0010C\u001a\u00020\u001e2\b\u0010\u001f\u001a\u0004\u0018\u00010\u000bH\u0002J\u0010\u0010D\u001a\u00020!2\u0006\u0010&\u001a\u00020!H\u0014R\u0016\u0010\t\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u000b0\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\f\u001a\u0004\u0018\u00010\rX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001d\u0010\u0010\u001a\u0004\u0018\u00010\u00118BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0014\u0010\u0015\u001a\u0004\b\u0012\u0010\u0013R7\u0010\u0016\u001a\u001e\u0012\u0004\u0012\u00020\u0018\u0012\u0004\u0012\u00020\u000f0\u0017j\u000e\u0012\u0004\u0012\u00020\u0018\u0012\u0004\u0012\u00020\u000f`\u00198BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001c\u0010\u0015\u001a\u0004\b\u001a\u0010\u001b\u00a8\u0006F", d2 = {"Lcom/baidu/navisdk/pronavi/newenergy/ui/bucket/RGNEChargePanelItem;",
        "Lcom/baidu/navisdk/pronavi/ui/bucket/item/RGBucketBaseItem;", "uiContext",
        "Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;", "itemData",
        "Lcom/baidu/navisdk/pronavi/ui/bucket/config/RGBucketItemData;", "owner", "Landroidx/lifecycle/LifecycleOwner;",
        "(Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;Lcom/baidu/navisdk/pronavi/ui/bucket/config/RGBucketItemData;Landroidx/lifecycle/LifecycleOwner;)V",
        "chargeStationObserver", "Landroidx/lifecycle/Observer;",
        "Lcom/baidu/navisdk/pronavi/newenergy/logic/data/vm/RGChargeStationViewVM$RGChargeStationShowModel;",
        "chargeTipsView", "Lcom/baidu/navisdk/pronavi/ui/park/top/RGCommonTipView;", "isHasPanelData", "",
        "mChargeStationViewVM", "Lcom/baidu/navisdk/pronavi/newenergy/logic/data/vm/RGChargeStationViewVM;",
        "getMChargeStationViewVM", "()Lcom/baidu/navisdk/pronavi/newenergy/logic/data/vm/RGChargeStationViewVM;",
        "mChargeStationViewVM$delegate", "Lkotlin/Lazy;", "showStaticRecord", "Ljava/util/HashMap;", "",
        "Lkotlin/collections/HashMap;", "getShowStaticRecord", "()Ljava/util/HashMap;", "showStaticRecord$delegate",
        "addClickUserOp", "", "panelData", "clickType", "", "addPanelShowOp", "changeDest", "recUid",
        "getItemMarginBottom", "orientation", "inBucket", "getItemMarginLeftOrRight", "getItemMarginTop",
        "getPanelLayoutParams", "Landroid/view/ViewGroup$MarginLayoutParams;", "getPanelShowType", "getPanelType",
        "getTag", "handleClickEvent", "jumpInfo", "Lcom/baidu/navisdk/model/datastruct/destrec/DestRecJumpInfo;",
        "isDefaultBoardType", "isUpdateRoadConditionHeight", "needHideState", "", "()[Ljava/lang/String;", "onBindVM",
        "onCreateView", "Landroid/view/View;", "parentView", "Landroid/view/ViewGroup;", "context",
        "Landroid/content/Context;", "isMiniView", "onUnbindVM", "onVisibleChange", "visible",
        "showChargeStationListView", "updatePanelData", "visibility", "Companion", "business-pronavi_release"}, k = 1, mv = {1,
        6, 0}, xi = 48)
public final class RGNEChargePanelItem extends RGBucketBaseItem {
    @NotNull
    public final Observer<RGChargeStationViewVM.RGChargeStationShowModel> chargeStationObserver;
    @NotNull
    public final Lazy chargeStationViewVmDelegate;
    @Nullable
    public RGCommonTipView chargeTipsView;
    public boolean isHasPanelData;
    @NotNull
    public final Lazy showStaticRecordDelegate;

    public static final void onChargeStationDataChanged(RGNEChargePanelItem rgnePanelItem, RGChargeStationViewVM.RGChargeStationShowModel showModel) {
        Intrinsics.checkNotNullParameter(rgnePanelItem, "this$0");
        rgnePanelItem.updatePanelData(showModel);
    }

    public RGNEChargePanelItem(@NotNull RGUiContext rGUiContext, @NotNull RGBucketItemData rGBucketItemData, @NotNull LifecycleOwner lifecycleOwner) {
        super(rGUiContext, rGBucketItemData, lifecycleOwner);
        Intrinsics.checkNotNullParameter(rGUiContext, "uiContext");
        Intrinsics.checkNotNullParameter(rGBucketItemData, "itemData");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        this.showStaticRecordDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, ShowStaticRecordInitializer.INSTANCE);
        this.chargeStationViewVmDelegate = LazyKt.lazy(new ChargeStationVmInitializer(rGUiContext));
        this.chargeStationObserver = new Observer() {
            @Override
            public void onChanged(Object obj) {
                RGNEChargePanelItem.onChargeStationDataChanged(RGNEChargePanelItem.this, (RGChargeStationViewVM.RGChargeStationShowModel) obj);
            }
        };
    }

    @Override
    public boolean inBucket() {
        return true;
    }

    @Override
    @NotNull
    public String getTag() {
        return "RGNEChargePanelItem";
    }

    @Override
    public int getItemMarginTop(int i, int i2) {
        return JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_8dp);
    }

    @Override
    public int getItemMarginBottom(int i, int i2) {
        return JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_1dp);
    }

    @Override
    public int getItemMarginLeftOrRight(int i, int i2) {
        int dimensionPixelSize = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_ne_charge_bg_shadow_width);
        return i != 2 ? JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_guide_panel_shadow_left) - dimensionPixelSize : -dimensionPixelSize;
    }

    @Override
    public int getVisibility(int i) {
        if (!this.isHasPanelData) {
            if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                LogUtil2.PRO_NAV.debug("RGNEChargePanelItem", "visibility: no has panel data ");
            }
            return 8;
        } else if (RGAsrProxy.getInstance().isWakeUp()) {
            if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                LogUtil2.PRO_NAV.debug("RGNEChargePanelItem", "visibility: isWakeUp");
            }
            return 8;
        } else if (RouteGuideModel.getInstance().isYawing()) {
            if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                LogUtil2.PRO_NAV.debug("RGNEChargePanelItem", "visibility: isYawing");
            }
            return 8;
        } else if (!RouteGuideController.getInstance().hasCalcRouteOk()) {
            if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                LogUtil2.PRO_NAV.debug("RGNEChargePanelItem", "visibility: not hasCalcRouteOk");
            }
            return 8;
        } else {
            boolean z = false;
            RGJPanelVM rGJPanelVM = (RGJPanelVM) uiContext.getViewModel(RGJPanelVM.class);
            LiveData showPanelData;
            if (rGJPanelVM != null && (showPanelData = rGJPanelVM.getShowJPanelData()) != null) {
                z = Intrinsics.areEqual(showPanelData.getValue(), Boolean.TRUE);
            }
            if (z) {
                if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                    LogUtil2.PRO_NAV.debug(getTag(), "getVisibility: isShowJPanelView");
                }
                return 8;
            }
            return this.isHasPanelData ? 0 : 8;
        }
    }

    @Override
    public void onVisibleChange(int i) {
        RGChargeStationViewVM.RGChargeStationShowModel showModel;
        super.onVisibleChange(i);
        if (i == 0) {
            RGChargeStationViewVM mChargeStationViewVM = getMChargeStationViewVM();
            LiveData chargeStationShowData;
            if (mChargeStationViewVM != null && (chargeStationShowData = mChargeStationViewVM.getChargeStationShowData()) != null) {
                showModel = (RGChargeStationViewVM.RGChargeStationShowModel) chargeStationShowData.getValue();
            } else {
                showModel = null;
            }
            updatePanelData(showModel);
        }
    }

    @Override
    @NotNull
    public String[] getNeedHideState() {
        return new String[]{"BrowseMap", "Voice", "NaviReady", "NearbySearch", "DynamicLayer", "ArriveDest"};
    }

    @Override
    public void onBindVM() {
        LiveData chargeStationShowData;
        super.onBindVM();
        LifecycleOwner lifecycleOwner = this.owner;
        if (lifecycleOwner != null) {
            RGChargeStationViewVM mChargeStationViewVM = getMChargeStationViewVM();
            if (mChargeStationViewVM != null && (chargeStationShowData = mChargeStationViewVM.getChargeStationShowData()) != null) {
                chargeStationShowData.observe(lifecycleOwner, this.chargeStationObserver);
            }
        }
    }

    @Override
    public void onUnbindVM() {
        LiveData chargeStationShowData;
        super.onUnbindVM();
        RGChargeStationViewVM mChargeStationViewVM = getMChargeStationViewVM();
        if (mChargeStationViewVM != null && (chargeStationShowData = mChargeStationViewVM.getChargeStationShowData()) != null) {
            chargeStationShowData.removeObserver(this.chargeStationObserver);
        }
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull ViewGroup viewGroup, int i, @NotNull Context context, boolean z) {
        Intrinsics.checkNotNullParameter(viewGroup, "parentView");
        Intrinsics.checkNotNullParameter(context, "context");
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug("RGNEChargePanelItem", Intrinsics.stringPlus("onCreateView: ", Integer.valueOf(i)) + ", " + z);
        }
        if (this.chargeTipsView == null) {
            RGCommonTipView rGCommonTipView = new RGCommonTipView("new_energy");
            rGCommonTipView.setOnClickListener(new RGCommonBoardView.OnClickListener() {
                @Override
                public void onBoardClick(@Nullable DestRecBoardData destRecBoardData) {
                    RGNEChargePanelItem rGNEChargePanelItem = RGNEChargePanelItem.this;
                    DestRecJumpInfo jumpInfo = destRecBoardData == null ? null : destRecBoardData.getJumpInfo();
                    String recUid = destRecBoardData == null ? null : destRecBoardData.getRecUid();
                    rGNEChargePanelItem.handleClickEvent(jumpInfo, recUid == null ? "" : recUid);
                }

                @Override
                public void onElementClick(@Nullable DestRecElementData destRecElementData, @Nullable DestRecBoardData destRecBoardData) {
                    RGNEChargePanelItem rGNEChargePanelItem = RGNEChargePanelItem.this;
                    DestRecJumpInfo destRecJumpInfo = destRecElementData == null ? null : destRecElementData.jumpInfo;
                    String recUid = destRecBoardData == null ? null : destRecBoardData.getRecUid();
                    rGNEChargePanelItem.handleClickEvent(destRecJumpInfo, recUid == null ? "" : recUid);
                }
            });
            this.chargeTipsView = rGCommonTipView;
        }
        RGCommonTipView rGCommonTipView2 = this.chargeTipsView;
        Intrinsics.checkNotNull(rGCommonTipView2);
        RGUiContext uiContext = this.uiContext;
        Intrinsics.checkNotNullExpressionValue(uiContext, "uiContext");
        View view = rGCommonTipView2.onCreateView(uiContext);
        view.setLayoutParams(getPanelLayoutParams());
        return view;
    }

    private final RGChargeStationViewVM getMChargeStationViewVM() {
        return (RGChargeStationViewVM) this.chargeStationViewVmDelegate.getValue();
    }

    private final boolean isDefaultBoardType(RGChargeStationViewVM.RGChargeStationShowModel showModel) {
        return showModel.getBoardDataList().size() == 1
                && ((DestRecBoardData) showModel.getBoardDataList().get(0)).getPanelElementList().size() == 1
                && ((DestRecElementData) ((DestRecBoardData) showModel.getBoardDataList().get(0)).getPanelElementList().get(0)).pattern == 101;
    }

    private final ViewGroup.MarginLayoutParams getPanelLayoutParams() {
        return new ViewGroup.MarginLayoutParams(JarUtils.getResources().getDimensionPixelSize(PanelDimens.INSTANCE.getPanelWidth()), -2);
    }

    private final void handleClickEvent(DestRecJumpInfo destRecJumpInfo, String str) {
        RGChargeStationViewVM.RGChargeStationShowModel showModel;
        LiveData chargeStationShowData;
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug("RGNEChargePanelItem", Intrinsics.stringPlus("[handleClickEvent] jumpInfo = ", destRecJumpInfo));
        }
        boolean z = true;
        if (destRecJumpInfo != null) {
            CharSequence content = destRecJumpInfo.getJumpContent();
            if (content != null && content.length() != 0) {
                z = false;
            }
            if (!z) {
                int jumpType = destRecJumpInfo.getJumpType();
                if (jumpType != 1) {
                    if (jumpType != 2) {
                        if (jumpType == 3) {
                            RGChargeStationViewVM mChargeStationViewVM = getMChargeStationViewVM();
                            if (mChargeStationViewVM == null || (chargeStationShowData = mChargeStationViewVM.getChargeStationShowData()) == null) {
                                showModel = null;
                            } else {
                                showModel = (RGChargeStationViewVM.RGChargeStationShowModel) chargeStationShowData.getValue();
                            }
                            String action = destRecJumpInfo.getJumpContent();
                            if (Intrinsics.areEqual(action, "change_dest")) {
                                changeDest(showModel, str);
                            } else if (Intrinsics.areEqual(action, "jump_dest_rec_list")) {
                                showChargeStationListView(showModel);
                            }
                        }
                    } else {
                        InitListenerRegistry.openScheme(destRecJumpInfo.getJumpContent());
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", destRecJumpInfo.getJumpContent());
                    InitListenerRegistry.onEvent(15, (Object) RGICarFragmentAdapterComponent.Companion.buildFragmentArgs(bundle));
                }
            }
        }
    }

    private final void changeDest(RGChargeStationViewVM.RGChargeStationShowModel showModel, String str) {
        if (str.length() == 0) {
            if (LogUtil2.PRO_NAV.isWarnEnabled()) {
                LogUtil2.PRO_NAV.warn("RGNEChargePanelItem", "[changeDest] recUid is empty!");
                return;
            }
            return;
        }
        ChargeStationInfo station = null;
        Iterable chargeStationList = showModel == null ? null : showModel.getChargeStationList();
        if (chargeStationList == null) {
            return;
        }
        Iterator it = chargeStationList.iterator();
        while (it.hasNext()) {
            ChargeStationInfo next = (ChargeStationInfo) it.next();
            if (Intrinsics.areEqual(next.getUid(), str)) {
                station = next;
                break;
            }
        }
        if (station == null) {
            return;
        }
        RoutePlanNode routePlanNode = new RoutePlanNode();
        routePlanNode.setName(station.getName());
        routePlanNode.setUID(station.getUid());
        routePlanNode.setGeoPoint(station.getGeoPoint());
        routePlanNode.setFrom(2);
        routePlanNode.setNodeType(2);
        RouteGuideModel.routeSearchSource = 14;
        LogicFrame logicFrame = RouteGuideController.getInstance().getLogicFrame();
        RGRoutePlanFunc rGRoutePlanFunc = logicFrame == null ? null : (RGRoutePlanFunc) logicFrame.getFunc("RGRoutePlanFunc");
        if (rGRoutePlanFunc != null) {
            rGRoutePlanFunc.changeDestNode(routePlanNode, 0, null);
        }
        addClickUserOp(showModel, 2);
    }

    private final void updatePanelData(RGChargeStationViewVM.RGChargeStationShowModel showModel) {
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug(getTag(), "updatePanelData: " + showModel + ", " + this.isHasPanelData);
        }
        if (showModel != null && showModel.isShowPanel()) {
            this.isHasPanelData = true;
            if (!isVisible()) {
                refreshVisible();
            }
            RGCommonTipView rGCommonTipView = this.chargeTipsView;
            if (rGCommonTipView != null) {
                rGCommonTipView.show(showModel.getBoardDataList());
            }
            addPanelShowOp(showModel);
        } else {
            this.isHasPanelData = false;
            if (isVisible()) {
                refreshVisible();
            }
        }
    }

    private final void showChargeStationListView(RGChargeStationViewVM.RGChargeStationShowModel showModel) {
        if (LogUtil2.PRO_NAV.isDebugEnabled()) {
            LogUtil2.PRO_NAV.debug("RGNEChargePanelItem", Intrinsics.stringPlus("[showChargeStationListView] ", showModel));
        }
        if (showModel == null) {
            if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                LogUtil2.PRO_NAV.debug("RGNEChargePanelItem", "[showChargeStationListView] panelData == null: ");
                return;
            }
            return;
        }
        if (ClickUtils.isFastDoubleClick()) {
            if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                LogUtil2.PRO_NAV.debug("RGNEChargePanelItem", "[showChargeStationListView] isFastDoubleClick");
                return;
            }
            return;
        }
        if (RGEnlargeRoadMapModel.getInstance().isAnyEnlargeRoadMapShowing()) {
            if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                LogUtil2.PRO_NAV.debug("RGNEChargePanelItem", "[showChargeStationListView] isAnyEnlargeRoadMapShowing");
            }
            RouteGuideController.getInstance().hideEnlargeView();
            RouteGuideFSM.getInstance().run("收到放大图隐藏消息");
        }
        if (uiContext.isCurrentState("BrowseMap")) {
            if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                LogUtil2.PRO_NAV.debug("RGNEChargePanelItem", "[showChargeStationListView] BrowseMap");
            }
            RouteGuideFSM.getInstance().run("退出游览态");
        }
        Bundle bundle = new Bundle();
        CharSequence uid = showModel.getUid();
        if (!(uid == null || uid.length() == 0)) {
            bundle.putString("uid", showModel.getUid());
        }
        bundle.putInt("key_type_show_views", 6);
        bundle.putBoolean("key_type_is_talos", uiContext instanceof NewEnergyPage && ((NewEnergyPage) uiContext).isTalosEnabled());
        bundle.putInt("src", 0);
        RouteGuideFSM.getInstance().run("进入动态图层状态", bundle);
        addClickUserOp(showModel, 1);
    }

    private final String getFirstStationDistance(RGChargeStationViewVM.RGChargeStationShowModel showModel) {
        if (showModel.getBoardDataList().isEmpty()) {
            return "0";
        }
        return String.valueOf(((DestRecBoardData) showModel.getBoardDataList().get(0)).getStatistic());
    }

    static {
        new Companion(null);
    }

    private final HashMap<String, Boolean> getShowStaticRecord() {
        return (HashMap) this.showStaticRecordDelegate.getValue();
    }

    private final String getStationCountText(RGChargeStationViewVM.RGChargeStationShowModel showModel) {
        if (showModel.getBoardDataList().isEmpty() || isDefaultBoardType(showModel)) {
            return "0";
        }
        return String.valueOf(showModel.getBoardDataList().size());
    }

    // The show statistic is reported only once per uid.
    private final void addPanelShowOp(RGChargeStationViewVM.RGChargeStationShowModel showModel) {
        String str = "default";
        if (showModel.getUid() != null) {
            CharSequence uid = showModel.getUid();
            if (!(uid == null || uid.length() == 0)) {
                str = showModel.getUid();
            }
        }
        Boolean bool = getShowStaticRecord().get(str);
        if (!(bool == null ? false : bool.booleanValue())) {
            UserOpStatistic.getInstance().addOp("48.0.2.1704", getFirstStationDistance(showModel), getStationCountText(showModel));
            if (str != null) {
                getShowStaticRecord().put(str, true);
            }
        }
    }

    private final void addClickUserOp(RGChargeStationViewVM.RGChargeStationShowModel showModel, int i) {
        UserOpStatistic.getInstance().addOp("48.0.1.1705", getFirstStationDistance(showModel), String.valueOf(i));
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
