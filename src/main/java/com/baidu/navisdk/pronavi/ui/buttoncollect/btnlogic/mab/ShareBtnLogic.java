package com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.mab;

import android.view.View;

import com.baidu.navisdk.behavrules.event.BehavRulesEvent;
import com.baidu.navisdk.behavrules.util.BehavRulesDispatcher;
import com.baidu.navisdk.framework.InitListenerRegistry;
import com.baidu.navisdk.function.FunctionSwitch;
import com.baidu.navisdk.module.ModuleProvider;
import com.baidu.navisdk.module.international.InternationalHelper;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.ARGBtnLogic;
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.ButtonData;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.asr.RGAsrProxy;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 行程分享按钮
 */
@Metadata(
   d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\0 \u00112\u00020\u0001:\u0001\u0011B\u0005\u00a2\u0006\u0002\u0010\u0002J\"\u0010\u0006\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0016J\u0012\u0010\r\u001a\u00020\u00042\b\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0016J\u000e\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0004R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0012"},
   d2 = {"Lcom/baidu/navisdk/pronavi/ui/buttoncollect/btnlogic/mab/RGShareBtnLogic;", "Lcom/baidu/navisdk/pronavi/ui/buttoncollect/btnlogic/ARGBtnLogic;", "()V", "oldVisible", "", "showBtn", "onClickAction", "uiContext", "Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;", "view", "Landroid/view/View;", "anyParam", "", "onVisible", "updateShow", "", "isShowShareBtn", "Companion", "business-pronavi_release"},
   k = 1,
   mv = {1, 6, 0},
   xi = 48
)
public final class ShareBtnLogic extends ARGBtnLogic {
    public boolean showBtn;
    public boolean statReported;

    static {
        new Companion(null);
    }

    @Override
    public boolean onClickAction(@NotNull RGUiContext uiContext, @NotNull View view, @Nullable Object anyParam) {
        Intrinsics.checkNotNullParameter(uiContext, "uiContext");
        Intrinsics.checkNotNullParameter(view, "view");
        UserOpStatistic.getInstance().record("11.0.2.1739", "2");
        uiContext.dismissTopPanel();

        if (InternationalHelper.isInternational(uiContext.getContext())) {
            return false;
        } else {
            ModuleProvider.getInstance().shareRoute(RouteGuideController.getInstance().getCurrentRouteId(), 0, true);
            BehavRulesDispatcher.getInstance().dispatch(new BehavRulesEvent("asr_e_c_route_share"));
            return true;
        }
    }

    @Override
    public boolean onVisible(@Nullable RGUiContext uiContext) {
        if (!FunctionSwitch.FUNC_TRAVEL_SHARE.isEnabled()) {
            if (LogUtil2.PRO_NAV.isDebug()) {
                LogUtil2.PRO_NAV.log("RGShareBtnLogic", "visibility: isEnable not");
            }

            return false;
        } else if (InternationalHelper.isInternationalMode() || !InitListenerRegistry.isInitialized()) {
            boolean visible = false;
            return visible;
        } else if (uiContext != null && RGAsrProxy.getInstance().isWakeUp()) {
            if (LogUtil2.PRO_NAV.isDebug()) {
                LogUtil2.PRO_NAV.log("RGShareBtnLogic", "visibility: isRoused");
            }

            return false;
        } else {
            ButtonData data = this.getCurrentData();
            boolean dataVisible;
            if (data != null && data.isAutoHide()) {
                dataVisible = true;
            } else {
                dataVisible = false;
            }

            if (dataVisible) {
                if (!this.statReported) {
                    this.statReported = true;
                    UserOpStatistic.getInstance().record("11.0.2.1739", "1");
                }

                return true;
            } else {
                if (this.showBtn && !this.statReported) {
                    this.statReported = true;
                    UserOpStatistic.getInstance().record("11.0.2.1739", "1");
                }

                return this.showBtn;
            }
        }
    }

    public final void updateShow(boolean isShowShareBtn) {
        this.showBtn = isShowShareBtn;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
