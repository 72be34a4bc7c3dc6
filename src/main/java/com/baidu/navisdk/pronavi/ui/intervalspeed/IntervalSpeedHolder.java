package com.baidu.navisdk.pronavi.ui.intervalspeed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.vm.RGIntervalSpeedViewVM.RGIntervalSpeedViewModel;
import com.baidu.navisdk.pronavi.data.vm.RGSpeedViewVM.RGSpeedViewShowModel;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.speed.RGSpeedStyleVModel.SpeedStyle;
import com.baidu.navisdk.pronavi.ui.speed.base.BNSpeedView;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapSubviewAnimator;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapSubviewAnimator.AnimationListener;
import com.baidu.navisdk.ui.speed.interval.RGMMIntervalSpeedBgView;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.LogUtil2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

@Metadata(d1 = {"\u0000r\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\b\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\r\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0012\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0016\u0018\u0000 Q2\u00020\u0001:\u0001QB\u000f\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010/\u001a\u00020\u0015H\u0014J\b\u00100\u001a\u00020\u0015H\u0014J\b\u00101\u001a\u00020*H\u0014J\b\u00102\u001a\u00020*H\u0014J\b\u00103\u001a\u00020\u0015H\u0014J\u0006\u00104\u001a\u000205J\u0010\u00106\u001a\u0002052\b\u00107\u001a\u0004\u0018\u000108J\u001a\u00109\u001a\u0004\u0018\u00010\u00172\u0006\u0010:\u001a\u00020\u00032\u0006\u0010;\u001a\u00020(H\u0014J\b\u0010<\u001a\u000205H\u0002J*\u0010=\u001a\u00020\u00172\u0006\u0010>\u001a\u00020\u00032\u0006\u0010;\u001a\u00020(2\u0006\u0010?\u001a\u00020\u00152\b\b\u0002\u0010\u0005\u001a\u00020\u0006H\u0016J\u0006\u0010@\u001a\u000205J\u000e\u0010A\u001a\u0002052\u0006\u0010B\u001a\u00020\bJ\u000e\u0010C\u001a\u0002052\u0006\u0010\f\u001a\u00020\bJ\u0018\u0010D\u001a\u0002052\u0006\u0010E\u001a\u00020\u001a2\u0006\u0010F\u001a\u00020\u0015H\u0014J\u0006\u0010G\u001a\u00020\bJ\u0006\u0010H\u001a\u000205J\u0012\u0010I\u001a\u0002052\b\u0010J\u001a\u0004\u0018\u00010KH\u0016J\u000e\u0010L\u001a\u0002052\u0006\u0010M\u001a\u00020NJ\u000e\u0010O\u001a\u0002052\u0006\u0010P\u001a\u00020\u0006R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u001a\u0010\u0007\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0007\u0010\t\"\u0004\b\n\u0010\u000bR\u000e\u0010\f\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0010\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0010\u0010\u000f\u001a\u0004\u0018\u00010\u0010X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u001c\u0010\u0002\u001a\u0004\u0018\u00010\u0003X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0004R\u000e\u0010\u0014\u001a\u00020\u0015X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0010\u0010\u0016\u001a\u0004\u0018\u00010\u0017X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0010\u0010\u0018\u001a\u0004\u0018\u00010\u0017X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0010\u0010\u0019\u001a\u0004\u0018\u00010\u001aX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0010\u0010\u001b\u001a\u0004\u0018\u00010\u001aX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u001c\u0010\u001c\u001a\u0004\u0018\u00010\u0017X\u0084\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u001d\u0010\u001e\"\u0004\b\u001f\u0010 R\u0010\u0010!\u001a\u0004\u0018\u00010\u0017X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0010\u0010\"\u001a\u0004\u0018\u00010\u001aX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0010\u0010#\u001a\u0004\u0018\u00010\u001aX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0010\u0010$\u001a\u0004\u0018\u00010\u0017X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0010\u0010%\u001a\u0004\u0018\u00010\u001aX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0010\u0010&\u001a\u0004\u0018\u00010\u001aX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0010\u0010\'\u001a\u0004\u0018\u00010(X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u001c\u0010)\u001a\u0004\u0018\u00010*X\u0084\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b+\u0010,\"\u0004\b-\u0010.\u00a8\u0006R"}, d2 = {"Lcom/baidu/navisdk/pronavi/ui/intervalspeed/BNIntervalSpeedView;", "", "mContext", "Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;", "(Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;)V", "curSpeedStyle", "Lcom/baidu/navisdk/pronavi/ui/bucket/item/concrete/speed/RGSpeedStyleVModel$SpeedStyle;", "isICar", "", "()Z", "setICar", "(Z)V", "isSupportAnimator", "mAnimHelper", "Lcom/baidu/navisdk/ui/routeguide/mapmode/subview/RGMMIntervalCameraAnimHelper;", "mContainerBg", "Lcom/baidu/navisdk/ui/speed/interval/RGMMIntervalSpeedBgView;", "getMContext", "()Lcom/baidu/navisdk/pronavi/ui/base/RGUiContext;", "setMContext", "mCurOrientation", "", "mDivider", "Landroid/view/View;", "mRemainDisContainer", "mRemainDisDescTv", "Landroid/widget/TextView;", "mRemainDisTv", "mRootView", "getMRootView", "()Landroid/view/View;", "setMRootView", "(Landroid/view/View;)V", "mSpeedAverageContainer", "mSpeedAverageDescTv", "mSpeedAverageTv", "mSpeedLimitContainer", "mSpeedLimitDescTv", "mSpeedLimitTv", "mSpeedParentView", "Landroid/view/ViewGroup;", "mSpeedView", "Lcom/baidu/navisdk/pronavi/ui/speed/base/BNSpeedView;", "getMSpeedView", "()Lcom/baidu/navisdk/pronavi/ui/speed/base/BNSpeedView;", "setMSpeedView", "(Lcom/baidu/navisdk/pronavi/ui/speed/base/BNSpeedView;)V", "getBackgroundId", "getContainerHeightPort", "getIHighSpeedView", "getIntervalSpeedView", "getLayoutId", "hide", "", "hideWithAnim", "listener", "Lcom/baidu/navisdk/ui/routeguide/mapmode/subview/RGMMIntervalCameraAnimHelper$AnimationListener;", "inflateLayout", "uiContext", "p", "initViewById", "onCreateView", "c", "curOrientation", "onDestroy", "onUpdateStyle", "isDay", "setSupportAnimator", "setTextColor", "textView", "colorId", "show", "stopSpeedAnim", "updateCurSpeed", "speedData", "Lcom/baidu/navisdk/pronavi/data/vm/RGSpeedViewVM$RGSpeedViewShowModel;", "updateIntervalSpeed", "intervalSpeedData", "Lcom/baidu/navisdk/pronavi/data/vm/RGIntervalSpeedViewVM$RGIntervalSpeedViewModel;", "updateSpeedView", "speedStyle", "Companion", "business-pronavi_release"}, mv = {1, 6, 0}, k = 1, xi = 48)
public class IntervalSpeedHolder {
    private static final String TAG = "IntervalSpeedHolder";

    public boolean isICar;

    public boolean isSupportAnimator;
    @Nullable
    public MapSubviewAnimator mAnimHelper;
    @Nullable
    public RGMMIntervalSpeedBgView mContainerBg;
    public int mCurOrientation = 1;
    @Nullable
    public View mDivider;
    @Nullable
    public View mRemainDisContainer;
    @Nullable
    public TextView mRemainDisDescTv;
    @Nullable
    public TextView mRemainDisTv;
    @Nullable
    public View mRootView;
    @Nullable
    public View mSpeedAverageContainer;
    @Nullable
    public TextView mSpeedAverageDescTv;
    @Nullable
    public TextView mSpeedAverageTv;
    @Nullable
    public View mSpeedLimitContainer;
    @Nullable
    public TextView mSpeedLimitDescTv;
    @Nullable
    public TextView mSpeedLimitTv;
    @Nullable
    public ViewGroup mSpeedParentView;
    @Nullable
    public BNSpeedView mSpeedView;
    @Nullable
    public RGUiContext mContext;
    @Nullable
    public SpeedStyle curSpeedStyle;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final void setICar(boolean isICar) {
        this.isICar = isICar;
    }

    @Nullable
    public final BNSpeedView getMSpeedView() {
        return this.mSpeedView;
    }

    @Nullable
    public final RGUiContext getMContext() {
        return this.mContext;
    }

    public final void stopSpeedAnim() {
        BNSpeedView bNSpeedView = this.mSpeedView;
        if (bNSpeedView != null) {
            bNSpeedView.stopOverSpeedAnim();
        }
    }

    public IntervalSpeedHolder(@Nullable RGUiContext rGUiContext) {
        this.mContext = rGUiContext;
        this.isSupportAnimator = true;
        initViewById();
    }

    private final void initViewById() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "initViewById,mRootView:" + this.mRootView);
        }
        View view2 = this.mRootView;
        if (view2 != null) {
            this.mContainerBg = (RGMMIntervalSpeedBgView) view2.findViewById(R.id.container_bg);
            RGMMIntervalSpeedBgView rGMMIntervalSpeedBgView2 = this.mContainerBg;
            if (rGMMIntervalSpeedBgView2 != null) {
                rGMMIntervalSpeedBgView2.setBackgroundIds(getBackgroundId(), getBackgroundId());
            }
            RGMMIntervalSpeedBgView rGMMIntervalSpeedBgView3 = this.mContainerBg;
            if (rGMMIntervalSpeedBgView3 != null) {
                rGMMIntervalSpeedBgView3.setIsSupportNightMode(true);
            }
            this.mRemainDisContainer = view2.findViewById(R.id.bnav_remain_dis_container);
            this.mSpeedAverageContainer = view2.findViewById(R.id.bnav_speed_average_container);
            this.mRemainDisTv = (TextView) view2.findViewById(R.id.bnav_remain_dis_tv);
            this.mRemainDisDescTv = (TextView) view2.findViewById(R.id.bnav_remain_dis_desc);
            this.mSpeedAverageTv = (TextView) view2.findViewById(R.id.bnav_interval_average_speed_tv);
            this.mSpeedAverageDescTv = (TextView) view2.findViewById(R.id.bnav_interval_average_speed_desc);
            this.mSpeedLimitTv = (TextView) view2.findViewById(R.id.bnav_interval_limit_speed_tv);
            this.mSpeedLimitDescTv = (TextView) view2.findViewById(R.id.bnav_interval_limit_speed_desc);
            this.mSpeedLimitContainer = view2.findViewById(R.id.bnav_speed_limit_container);
            this.mDivider = view2.findViewById(R.id.bnav_interval_divider);
            this.mSpeedParentView = (ViewGroup) view2.findViewById(R.id.bnva_interval_speed_parent_view);
            this.mAnimHelper = new MapSubviewAnimator();
            MapSubviewAnimator mapSubviewAnimator = this.mAnimHelper;
            if (mapSubviewAnimator != null) {
                RGUiContext rGUiContext = this.mContext;
                mapSubviewAnimator.init(rGUiContext == null ? null : rGUiContext.getContext(), this.mContainerBg, this.mSpeedLimitContainer, this.mSpeedAverageContainer, this.mRemainDisContainer, this.mRootView, this.mDivider);
            }
            MapSubviewAnimator mapSubviewAnimator2 = this.mAnimHelper;
            if (mapSubviewAnimator2 != null) {
                mapSubviewAnimator2.setContainerHeight(getContainerHeightPort());
            }
        }
    }

    @NotNull
    public View onCreateView(@NotNull RGUiContext rGUiContext, @NotNull ViewGroup viewGroup, int curOrientation, @NotNull SpeedStyle speedStyle) {
        Intrinsics.checkNotNullParameter(rGUiContext, "c");
        Intrinsics.checkNotNullParameter(viewGroup, "p");
        Intrinsics.checkNotNullParameter(speedStyle, "curSpeedStyle");
        this.mContext = rGUiContext;
        this.mCurOrientation = curOrientation;
        this.mRootView = inflateLayout(rGUiContext, viewGroup);
        initViewById();
        updateSpeedView(speedStyle);
        View view2 = this.mRootView;
        Intrinsics.checkNotNull(view2);
        return view2;
    }

    @Nullable
    public View inflateLayout(@NotNull RGUiContext rGUiContext, @NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(rGUiContext, "uiContext");
        Intrinsics.checkNotNullParameter(viewGroup, "p");
        return DimenUtil.inflate(rGUiContext.getContext(), getLayoutId(), viewGroup, false);
    }

    public int getLayoutId() {
        if (this.isICar) {
            return R.layout.bnav_rg_icar_interval_speed_layout;
        }
        return R.layout.bnav_rg_interval_speed_layout;
    }

    public int getBackgroundId() {
        return this.isICar ? R.drawable.bnav_interval_icar_bg : R.drawable.bnav_interval_2d_bg;
    }

    public final void onUpdateStyle(boolean isDay) {
        RGMMIntervalSpeedBgView rGMMIntervalSpeedBgView = this.mContainerBg;
        if (rGMMIntervalSpeedBgView != null) {
            rGMMIntervalSpeedBgView.updateStyle(isDay);
        }
    }

    public final void setSupportAnimator(boolean isSupportAnimator) {
        this.isSupportAnimator = isSupportAnimator;
        BNSpeedView bNSpeedView = this.mSpeedView;
        if (bNSpeedView != null) {
            bNSpeedView.setSupportAnimator(isSupportAnimator);
        }
        if (!isSupportAnimator) {
            MapSubviewAnimator mapSubviewAnimator = this.mAnimHelper;
            if (mapSubviewAnimator != null) {
                mapSubviewAnimator.setAnimationListener((AnimationListener) null);
            }
            MapSubviewAnimator mapSubviewAnimator2 = this.mAnimHelper;
            if (mapSubviewAnimator2 != null) {
                mapSubviewAnimator2.cancelAnim();
            }
            View view2 = this.mRootView;
            boolean isVisible = false;
            if (view2 != null && view2.getVisibility() == 0) {
                isVisible = true;
            }
            if (isVisible) {
                MapSubviewAnimator mapSubviewAnimator3 = this.mAnimHelper;
                if (mapSubviewAnimator3 != null) {
                    mapSubviewAnimator3.showWithoutAnim(1);
                }
            }
        }
    }

    public final boolean show() {
        if (LogUtil.LOGGABLE) {
            if (this.mRootView == null) {
                LogUtil.e(TAG, "show->mRootView = null");
            } else {
                View view3 = this.mRootView;
                Intrinsics.checkNotNull(view3);
                int visibility = view3.getVisibility();
                View view4 = this.mRootView;
                Intrinsics.checkNotNull(view4);
                LogUtil.e(TAG, "show->mRootView.getVisibility:" + visibility + ", mRootView.isShown:" + view4.isShown());
            }
        }
        View view5 = this.mRootView;
        if (view5 != null) {
            view5.setVisibility(0);
        }
        if (!this.isSupportAnimator) {
            MapSubviewAnimator mapSubviewAnimator = this.mAnimHelper;
            if (mapSubviewAnimator != null) {
                mapSubviewAnimator.setAnimationListener((AnimationListener) null);
            }
            MapSubviewAnimator mapSubviewAnimator2 = this.mAnimHelper;
            if (mapSubviewAnimator2 != null) {
                mapSubviewAnimator2.cancelAnim();
            }
            MapSubviewAnimator mapSubviewAnimator3 = this.mAnimHelper;
            if (mapSubviewAnimator3 != null) {
                mapSubviewAnimator3.showWithoutAnim(this.mCurOrientation);
            }
        } else {
            MapSubviewAnimator mapSubviewAnimator4 = this.mAnimHelper;
            if (mapSubviewAnimator4 != null) {
                mapSubviewAnimator4.setAnimationListener((AnimationListener) null);
                MapSubviewAnimator mapSubviewAnimator5 = this.mAnimHelper;
                Intrinsics.checkNotNull(mapSubviewAnimator5);
                mapSubviewAnimator5.cancelAnim();
                MapSubviewAnimator mapSubviewAnimator6 = this.mAnimHelper;
                Intrinsics.checkNotNull(mapSubviewAnimator6);
                mapSubviewAnimator6.showWithAnim(this.mCurOrientation);
            }
            MapSubviewAnimator mapSubviewAnimator7 = this.mAnimHelper;
            if (mapSubviewAnimator7 != null) {
                mapSubviewAnimator7.setAnimationListener((AnimationListener) null);
                mapSubviewAnimator7.cancelAnim();
                mapSubviewAnimator7.showWithAnim(this.mCurOrientation);
            }
        }
        return true;
    }

    public final void hide() {
        MapSubviewAnimator mapSubviewAnimator = this.mAnimHelper;
        if (mapSubviewAnimator != null) {
            mapSubviewAnimator.cancelAnim();
        }
        View view2 = this.mRootView;
        if (view2 != null) {
            view2.setVisibility(8);
        }
    }

    public final void hideWithAnim(@Nullable AnimationListener animationListener) {
        MapSubviewAnimator mapSubviewAnimator = this.mAnimHelper;
        if (mapSubviewAnimator != null) {
            mapSubviewAnimator.setAnimationListener(animationListener);
            mapSubviewAnimator.cancelAnim();
            mapSubviewAnimator.hideWithAnim(this.mCurOrientation);
        }
    }

    public int getContainerHeightPort() {
        if (this.isICar) {
            RGUiContext rGUiContext = this.mContext;
            Intrinsics.checkNotNull(rGUiContext);
            return rGUiContext.getContext().getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_icar_interval_speed_bg_height);
        }
        RGUiContext rGUiContext2 = this.mContext;
        Intrinsics.checkNotNull(rGUiContext2);
        return rGUiContext2.getContext().getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_new_interval_speed_bg_height);
    }

    public final void updateSpeedView(@NotNull SpeedStyle speedStyle) {
        BNSpeedView iHighSpeedView;
        Intrinsics.checkNotNullParameter(speedStyle, "speedStyle");
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.e(TAG, "updateSpeedView: " + this.curSpeedStyle + " -> " + speedStyle);
        }
        SpeedStyle speedStyle2 = this.curSpeedStyle;
        if ((speedStyle2 == null || speedStyle2 != speedStyle) && speedStyle != this.curSpeedStyle) {
            this.curSpeedStyle = speedStyle;
            if (speedStyle == SpeedStyle.I_HIGH_SPEED) {
                iHighSpeedView = getIHighSpeedView();
            } else {
                iHighSpeedView = getIntervalSpeedView();
            }
            iHighSpeedView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            if (!Intrinsics.areEqual(iHighSpeedView, this.mSpeedView)) {
                this.mSpeedView = iHighSpeedView;
            }
            ViewGroup viewGroup = this.mSpeedParentView;
            if (viewGroup != null) {
                if (!(this.mSpeedView != null)) {
                    viewGroup = null;
                }
                if (viewGroup != null) {
                    viewGroup.removeAllViews();
                    viewGroup.addView(this.mSpeedView);
                }
            }
        }
    }

    @NotNull
    public BNSpeedView getIHighSpeedView() {
        RGUiContext rGUiContext = this.mContext;
        Intrinsics.checkNotNull(rGUiContext);
        return new IntervalSpeedPanelView(rGUiContext, null, 0, 6, null);
    }

    @NotNull
    public BNSpeedView getIntervalSpeedView() {
        RGUiContext rGUiContext = this.mContext;
        Intrinsics.checkNotNull(rGUiContext);
        return new IntervalSpeedView(rGUiContext, null, 0, 6, null);
    }

    public void updateCurSpeed(@Nullable RGSpeedViewShowModel rGSpeedViewShowModel) {
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.e(TAG, "updateCurSpeed: " + rGSpeedViewShowModel + " ");
        }
        if (rGSpeedViewShowModel != null) {
            BNSpeedView bNSpeedView = this.mSpeedView;
            if (bNSpeedView != null) {
                bNSpeedView.setCurSpeed(rGSpeedViewShowModel.getSpeedContent(), rGSpeedViewShowModel.isOverSpeedFlag(), rGSpeedViewShowModel.getSpeedTextSize(), rGSpeedViewShowModel.getSpeedUnit());
            }
        }
    }

    public void setTextColor(@NotNull TextView textView, int colorId) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        DimenUtil.setTextColor(textView, colorId);
    }

    public final void updateIntervalSpeed(@NotNull RGIntervalSpeedViewModel rGIntervalSpeedViewModel) {
        Intrinsics.checkNotNullParameter(rGIntervalSpeedViewModel, "intervalSpeedData");
        if (LogUtil2.PRO_NAV.isLoggable()) {
            LogUtil2.PRO_NAV.e(TAG, "updateIntervalSpeed:" + rGIntervalSpeedViewModel + " ");
        }
        TextView textView = this.mSpeedAverageTv;
        if (textView != null) {
            textView.setText(String.valueOf(rGIntervalSpeedViewModel.getAverageSpeed()));
            setTextColor(textView, rGIntervalSpeedViewModel.getAverageSpeedColor());
        }
        TextView textView2 = this.mSpeedAverageDescTv;
        if (textView2 != null) {
            textView2.setText(rGIntervalSpeedViewModel.getAverageSpeedUnit());
            setTextColor(textView2, rGIntervalSpeedViewModel.getAverageSpeedUnitColor());
        }
        TextView textView3 = this.mSpeedLimitTv;
        if (textView3 != null) {
            textView3.setText(String.valueOf(rGIntervalSpeedViewModel.getLimitSpeed()));
            setTextColor(textView3, R.color.nsdk_interval_avge_speed_color);
        }
        TextView textView4 = this.mSpeedLimitDescTv;
        if (textView4 != null) {
            textView4.setText(rGIntervalSpeedViewModel.getLimitSpeedUnit().toString());
            setTextColor(textView4, R.color.nsdk_interval_avge_speed_second_color);
        }
        TextView textView5 = this.mRemainDisTv;
        if (textView5 != null) {
            textView5.setText(rGIntervalSpeedViewModel.getRemainDist());
            setTextColor(textView5, rGIntervalSpeedViewModel.getLimitSpeedColor());
        }
        TextView textView6 = this.mRemainDisDescTv;
        if (textView6 != null) {
            textView6.setText(rGIntervalSpeedViewModel.getRemainDistUnit());
            setTextColor(textView6, rGIntervalSpeedViewModel.getRemainDistColor());
        }
    }

    public final void onDestroy() {
        MapSubviewAnimator mapSubviewAnimator = this.mAnimHelper;
        if (mapSubviewAnimator != null) {
            Intrinsics.checkNotNull(mapSubviewAnimator);
            mapSubviewAnimator.release();
            this.mAnimHelper = null;
        }
        this.mContext = null;
    }
}
