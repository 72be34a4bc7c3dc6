/*
 * Shows the alternative-route tabs during guidance and keeps their order, selection, visibility,
 * size and background in step with view-model and model LiveData. initLiveData observes four
 * view-model signals and, in full state, the guide panel style. The show and hide paths then
 * attach or detach one shared observer on the model's route tab data. Each incoming tab list
 * passes through handleRouteTabData, which fills data3Tab, routeIds and selectedIndex before
 * MultiRouteTabLayout.setRoutes receives them. Most visibility changes go through
 * setContainerVisibleState so the container and the view model's visible flag change together, and
 * tapping a tab asks the route planner to select that route.
 */
package com.baidu.navisdk.pronavi.ui.multiRoute;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.Observer;

import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl;
import com.baidu.navisdk.pronavi.data.RGMultiRouteTabData;
import com.baidu.navisdk.pronavi.data.model.multiroute.RGMultiRouteTabM;
import com.baidu.navisdk.pronavi.data.vm.routeguide.RGRouteGuideViewVM;
import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.RGDefaultGuidePanelShowModel;
import com.baidu.navisdk.pronavi.data.vm.multiroute.RGMultiRouteTabVM;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils;
import com.baidu.navisdk.ui.routeguide.mapmode.RGMapModeController;
import com.baidu.navisdk.ui.routeguide.model.RGRouteSwitchModel;
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils;
import com.baidu.navisdk.ui.util.ClickUtils;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Passed as the LifecycleOwner to every observe call below, so LiveData drops those observers
 * itself when this component's lifecycle is destroyed.
 */
public final class MultiRoute3TabComponent extends RGUiComponent<RGUiContext> {

    /**
     * Position in data3Tab of the currently selected route. handleRouteTabData recomputes it, and
     * it returns to 0 whenever the tab data is rebuilt or cleared.
     */
    public int selectedIndex;

    public RGMultiRouteTabVM multiRouteTabVM;
    public MultiRouteTabLayout multiRouteTabView;

    /**
     * Tabs in display order as handed to the tab layout. When the same set of routes comes back in
     * a new order, they stay in the order of routeIds.
     */
    public ArrayList<RGMultiRouteTabData> data3Tab = new ArrayList();
    /**
     * Route ids in the order the tabs were last shown. Incoming data is matched against them to
     * keep tab positions steady; they are cleared when the data empties or the tabs are hidden
     * with clearing.
     */
    public ArrayList<String> routeIds = new ArrayList();
    public RGMultiRouteTabM multiRouteTabM;
    /**
     * A single observer instance, so handleRouteTabShow removes exactly the observer it added.
     */
    public final Observer<ArrayList<RGMultiRouteTabData>> routeTabDataObserver;

    public MultiRoute3TabComponent(RGUiContext context) {
        super(context);
        // Model and view model are fetched once here; either may be null, and each use below
        // checks for null.
        this.multiRouteTabM = context.getModel(RGMultiRouteTabM.class);
        this.multiRouteTabVM = context.getViewModel(RGMultiRouteTabVM.class);
        // Built once rather than per show, because removeObserver only detaches the same instance
        // that observe received.
        this.routeTabDataObserver = value -> onRouteTabDataChanged(this, value);
    }

    @Override
    public int containerId() {
        return R.id.bnav_3tab_container;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Sets height, bottom margin, padding and background as soon as the component exists,
        // before any orientation or panel style change arrives.
        setContainerHeightMargin();
    }

    @Override
    public void initLiveData() {
        // Each view-model signal is bound only if both the view model and its LiveData exist.
        // Three of the four handlers only log the Boolean they receive and decide from
        // isMultiRouteTabCanShow instead.
        final RGMultiRouteTabVM multiRouteViewModel = this.multiRouteTabVM;
        if (multiRouteViewModel != null) {
            LiveData multiRouteTabStateLiveData = multiRouteViewModel.getMultiRouteTabStateLiveData();
            if (multiRouteTabStateLiveData != null) {
                multiRouteTabStateLiveData.observe(this, (new Observer() {
                    public final void onChanged(Object value) {
                        MultiRoute3TabComponent.onMultiRouteTabStateChanged(MultiRoute3TabComponent.this, (Boolean)value);
                    }
                }));
            }
        }

        final RGMultiRouteTabVM multiRouteViewModel2 = this.multiRouteTabVM;
        if (multiRouteViewModel2 != null) {
            LiveData otherHideMultiTabLiveData = multiRouteViewModel2.getOtherHideMultiTabLiveData();
            if (otherHideMultiTabLiveData != null) {
                otherHideMultiTabLiveData.observe(this, (new Observer() {
                    public final void onChanged(Object value) {
                        MultiRoute3TabComponent.onOtherHideMultiTabChanged(MultiRoute3TabComponent.this, (Boolean)value);
                    }
                }));
            }
        }

        final RGMultiRouteTabVM multiRouteViewModel3 = this.multiRouteTabVM;
        if (multiRouteViewModel3 != null) {
            LiveData multiRouteTabAnimStateLiveData = multiRouteViewModel3.getMultiTabAnimStateLiveData();
            if (multiRouteTabAnimStateLiveData != null) {
                multiRouteTabAnimStateLiveData.observe(this, (new Observer() {
                    public final void onChanged(Object value) {
                        MultiRoute3TabComponent.onMultiTabAnimStateChanged(MultiRoute3TabComponent.this, (Boolean)value);
                    }
                }));
            }
        }

        final RGMultiRouteTabVM multiRouteViewModel4 = this.multiRouteTabVM;
        if (multiRouteViewModel4 != null) {
            LiveData multiRouteTabViewStateLiveData = multiRouteViewModel4.getMultiRouteTabVisibleLiveData();
            if (multiRouteTabViewStateLiveData != null) {
                multiRouteTabViewStateLiveData.observe(this, (new Observer() {
                    public final void onChanged(Object value) {
                        MultiRoute3TabComponent.onMultiRouteTabLayoutStateChanged(MultiRoute3TabComponent.this, (Boolean)value);
                    }
                }));
            }
        }

        // The guide panel style is watched only in full state. Transformations.map emits on every
        // guide view update, so setContainerHeightMargin reruns even when the style is unchanged;
        // getICarExtraMargin reads the same style, so the bottom margin follows it.
        if (isFullState()) {
            final RGRouteGuideViewVM routeGuideVM = ((RGUiContext)getUiContext()).getViewModel(RGRouteGuideViewVM.class);
            if (routeGuideVM != null) {
                LiveData panelStyleLiveData = Transformations.map(routeGuideVM.getGuideViewLiveData(), model -> model.getGuidePanelStyle());
                if (panelStyleLiveData != null) {
                    panelStyleLiveData.observe(this, (new Observer() {
                        public final void onChanged(Object value) {
                            MultiRoute3TabComponent.onPanelStyleChanged(MultiRoute3TabComponent.this, (Integer)value);
                        }
                    }));
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ArrayList data3List = this.data3Tab;
        if (data3List != null) {
            data3List.clear();
        }

        MultiRouteTabLayout routeTabView = this.multiRouteTabView;
        if (routeTabView != null) {
            routeTabView.clearTabs();
        }
    }

    @Override
    public void onUpdateStyle(final boolean dayStyle) {
        // Besides night mode, the background is refreshed. The tab layout's night flag is the
        // inverse of dayStyle.
        super.onUpdateStyle(dayStyle);
        this.setContainerBg();
        final MultiRouteTabLayout routeTabView = this.multiRouteTabView;
        if (routeTabView != null) {
            routeTabView.setNightMode(!dayStyle);
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        final RGMultiRouteTabVM mrVM = this.multiRouteTabVM;
        // After a configuration change, the container is shown only if the view model reports the
        // tabs visible and the model holds at least one tab; a null list counts as zero. The view
        // model's visible flag is not touched here.
        if (mrVM != null && mrVM.isMultiRouteTabVisible()) {
            final RGMultiRouteTabM tabM = this.multiRouteTabM;
            ArrayList routeTabs = null;
            if (tabM != null) {
                final LiveData routeTabData = tabM.getRouteTabData();
                if (routeTabData != null) {
                    routeTabs = (ArrayList) routeTabData.getValue();
                }
            }

            View container = this.containerView;
            if (container != null) {
                int size;
                if (routeTabs != null) {
                    size = routeTabs.size();
                } else {
                    size = 0;
                }

                container.setVisibility( (size > 0) ? View.VISIBLE : View.GONE );
            }
        } else {
            View container = this.containerView;
            if (container != null) {
                container.setVisibility( View.GONE );
            }
        }

        // The layout receives the new orientation before the container height and margins are
        // recomputed for it.
        MultiRouteTabLayout routeTabView = this.multiRouteTabView;
        if (routeTabView != null) {
            routeTabView.applyOrientation( this.orientation );
        }

        this.setContainerHeightMargin();
    }

    @Override
    public ViewGroup.LayoutParams generateAddLayoutParams(final int orientation) {
        // -1 is MATCH_PARENT for both width and height, so the added view fills its parent;
        // setContainerHeightMargin sets the container's own size.
        return new ViewGroup.MarginLayoutParams(-1, -1);
    }

    @Override
    public void onEnterFSM(String orgState, String destState, Bundle params) {
        super.onEnterFSM(orgState, destState, params);
        // Leaving NearbySearch clears the view model's nearby-search flag, and entering it below
        // sets the flag again.
        if (Objects.equals(orgState, "NearbySearch")) {
            final RGMultiRouteTabVM vm = this.multiRouteTabVM;
            if (vm != null) {
                vm.setNearbySearchState(false);
            }
        } else if (Objects.equals(orgState, "EnlargeRoadmap")) {
        }

        if (destState != null) {
            // The hashCode switch followed by equals matches destState against four state names;
            // only the NearbySearch branch changes anything.
            switch (destState.hashCode()) {
                case -502482441:
                    if (destState.equals("North2D")) {
                    }
                    break;
                case 64876837:
                    if (destState.equals("Car3D")) {
                    }
                    break;
                case 661670346:
                    if (destState.equals("EnlargeRoadmap")) {
                    }
                    break;
                case 84718887:
                    if (destState.equals("NearbySearch")) {
                        final RGMultiRouteTabVM vm = this.multiRouteTabVM;
                        if (vm != null) {
                            vm.setNearbySearchState(true);
                        }
                    }
                default:
                    return;
            }
        }

    }

    @Override
    public void handlerReRouteComplete() {
        super.handlerReRouteComplete();
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(this.tag, "handlerReRouteComplete-----");
        }

        // After a reroute, the view model is told the routes changed. handlerYawing makes the same
        // call.
        final RGMultiRouteTabVM vm = this.multiRouteTabVM;
        if (vm != null) {
            vm.onRouteChanged();
        }
    }

    @Override
    public void handlerYawing() {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(this.tag, "handlerYawing-----");
        }

        final RGMultiRouteTabVM vm = this.multiRouteTabVM;
        if (vm != null) {
            vm.onRouteChanged();
        }

    }

    @Override
    public String getFuncName() {
        return "MultiRoute3Tab";
    }

    private final int getEtaRadius() {
        // Pixel size of the ETA radius dimension. It serves as the container's bottom padding, is
        // added to its height, and is subtracted from the bottom margin.
        return DimenUtil.getDimensionPixelSize(R.dimen.nsdk_rg_eta_radius ) ;
    }

    private final int getTopShadowHeight() {
        return DimenUtil.getDimensionPixelSize(R.dimen.nsdk_rg_multi_route_tab_top_shadow );
    }

    private final int getICarExtraMargin() {
        // Adds the extra arc-road margin only when the guide panel style is 3. A missing view
        // model or panel value gives 0.
        final RGRouteGuideViewVM vm = ((RGUiContext)getUiContext()).getViewModel(RGRouteGuideViewVM.class);
        final RGDefaultGuidePanelShowModel panel = vm == null ? null : vm.getGuideViewLiveData().getValue();
        return panel != null && panel.getGuidePanelStyle() == 3 ? DimenUtil.getDimensionPixelSize(R.dimen.nsdk_rg_icar_tab_extra_margin_bottom_arc_road ) : 0;
    }

    private final void setContainerHeightMargin() {
        // The container's params are edited in place only when they are MarginLayoutParams.
        // Otherwise height and margin are left alone, but padding and background are still
        // applied.
        final ViewGroup container = this.containerView;
        ViewGroup.MarginLayoutParams lp = null;
        ViewGroup.LayoutParams layoutParams = null;
        if (container != null) {
            layoutParams = container.getLayoutParams();
        }

        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            lp = (ViewGroup.MarginLayoutParams)layoutParams;
        }

        if (lp != null) {
            lp.bottomMargin = this.getContentBottomMargin(this.orientation);
        }

        if (lp != null) {
            lp.height = this.getContainerHeight(this.orientation);
        }

        final Resources resources = JarUtils.getResources();
        // iCar mode outside compact mode pads all four sides by the same shadow offset. Every
        // other case pads the top by the shadow height and the bottom by the ETA radius, the same
        // two amounts getContainerHeight adds outside iCar landscape.
        final int pad = resources.getDimensionPixelOffset( R.dimen.nsdk_rg_guide_panel_icar_l_shadow_left );
        if (this.mContext.isICarMode() && !this.mContext.isCompactMode()) {
            final ViewGroup paddedContainer = this.containerView;
            if (paddedContainer != null) {
                paddedContainer.setPadding(pad, pad, pad, pad);
            }
        } else {
            final ViewGroup paddedContainer = this.containerView;
            if (paddedContainer != null) {
                paddedContainer.setPadding(0, getTopShadowHeight(), 0, getEtaRadius());
            }
        }

        this.setContainerBg();
        final ViewGroup layoutContainer = this.containerView;
        if (layoutContainer != null) {
            // Editing the params object alone triggers no layout pass, so requestLayout is what
            // makes the new height and margin take effect.
            layoutContainer.requestLayout();
        }

    }

    private final int getContainerHeight(final int orientation) {
        // Example: a tab height of 100 px, a radius of 12 and a shadow of 8 give 120 px, while
        // iCar in landscape (orientation 2) stays at 100.
        int contentHeight = RouteGuideUtils.getMultiTabHeight(this.mContext.isCompactMode(), this.mContext.isICarMode());
        // iCar landscape: no eta radius or top shadow around the tabs
        if (this.mContext.isICarMode() && orientation == 2) {
            return contentHeight;
        } else {
            return contentHeight + (this.getEtaRadius() + this.getTopShadowHeight());
        }
    }

    private final int getContentBottomMargin(final int orientation) {
        int multiTabMarginBottom = 0;
        int baseBottomHeight = 0;
        // Orientation follows Configuration: 1 is portrait, 2 is landscape. Example: portrait with
        // an ETA height of 60, radius 12 and inset 24 gives 60 - 12 + 24 = 72. iCar landscape, and
        // any other value, uses the iCar margin plus getICarExtraMargin instead.
        if (orientation == 1) {
            // Portrait sits above the ETA bar minus its corner radius, so the tab overlaps the
            // rounded edge. The system bar's inset under the page is added in every branch.
            baseBottomHeight = DimenUtil.getDimensionPixelSize(R.dimen.nsdk_rg_bottom_bar_new_eta_height ) - this.getEtaRadius();
            multiTabMarginBottom = RouteGuideUtils.getBottomInset(orientation);
        } else if (orientation == 2 && !this.mContext.isICarMode()) {
            baseBottomHeight = DimenUtil.getDimensionPixelSize(R.dimen.nsdk_rg_bottom_bar_new_eta_height_land ) - this.getEtaRadius();
            multiTabMarginBottom = RouteGuideUtils.getBottomInset(orientation);
        } else {
            baseBottomHeight = DimenUtil.getDimensionPixelSize(R.dimen.nsdk_rg_icar_multi_route_tab_margin_bottom ) + this.getICarExtraMargin();
            multiTabMarginBottom = RouteGuideUtils.getBottomInset(orientation);
        }

        return baseBottomHeight + multiTabMarginBottom;
    }

    private final void setContainerBg() {
        // Full state in landscape gets the iCar background; every other case gets the plain tab
        // background.
        if (this.isFullState() && this.orientation == 2) {
            DimenUtil.setBackground(this.containerView, R.drawable.nsdk_rg_icar_3tab_bg);
        } else {
            DimenUtil.setBackground(this.containerView, R.drawable.nsdk_navi_3tab_bg);
        }

    }

    @Override
    public MultiRouteTabLayout onContentViewCreate(final int orientation, final View parentModuleContentView) {
        // The layout is built once with the application context and reused across orientation
        // changes. The selection listener is attached only at creation.
        if (this.multiRouteTabView == null) {
            final Context context = this.mContext.getContext().getApplicationContext();
            this.multiRouteTabView = new MultiRouteTabLayout(context);
            this.multiRouteTabView.setMCurOrientation(orientation);

            final MultiRouteTabLayout tabView = this.multiRouteTabView;
            if (tabView != null) {
                tabView.setTabItemSelectChangeListener(new Function2<Integer, RGMultiRouteTabData, Unit>() {
                    @Override
                    public Unit invoke(Integer index, RGMultiRouteTabData item) {
                        // Fast repeat taps are dropped before any logging or route switching.
                        if (ClickUtils.isFastDoubleClick()) {
                            return Unit.INSTANCE;
                        }

                        if (LogUtil2.PRO_NAV.isOpen()) {
                            LogUtil2.PRO_NAV.e(MultiRoute3TabComponent.this.tag, "onSwitchRoute, index:" + index + ", routeId:" + item.getRouteId() + ", mrsl:" + item.getRouteMrsl());
                        }

                        // the already selected route was tapped again
                        if (MultiRoute3TabComponent.this.data3Tab.size() > MultiRoute3TabComponent.this.selectedIndex && Objects.equals(MultiRoute3TabComponent.this.data3Tab.get(MultiRoute3TabComponent.this.selectedIndex).getRouteId(), item.getRouteId())) {
                            return Unit.INSTANCE;
                        }
                        // Only a tap on a different route is counted and sent to the planner.
                        // selectedIndex stays unchanged here; handleRouteTabData recomputes it
                        // from the next tab list it receives.
                        UserOpStatistic.getInstance().addOp("11.0.1.1633");
                        // A negative result from selectRoute ends the handling. On success, an
                        // open route switch panel is updated with the index the guidance engine
                        // now reports as selected.
                        if (BNRoutePlaner.getInstance().selectRoute(item.getRouteMrsl()) >= 0) {
                            int selectRouteIdx = JNIGuidanceControl.getInstance().getSelectRouteIdx();
                            if (RGRouteSwitchModel.getInstance().isShowing()) {
                                RGRouteSwitchModel.getInstance().onRouteSelected(((RGUiContext)MultiRoute3TabComponent.this.mContext).getContext(), selectRouteIdx, null);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }

        return this.multiRouteTabView;
    }

    private final void handleRouteTabData(ArrayList<RGMultiRouteTabData> routeTabs) {
        // Example: routeIds [A,B,C] and new data [B,A,C] keep the tabs as [A,B,C] with
        // selectedIndex 1, because B leads the new list. With new data [D,A,C], only A and C
        // match, data3Tab reaches size 2, and the fallback below takes the new order with
        // selectedIndex 0.
        if (routeTabs != null && routeTabs.size() != 0) {
            // routeIds is rebuilt in the new order only when the route count changes; with the
            // same count, the old order is kept for matching.
            boolean isChange = this.routeIds.size() != routeTabs.size();
            String firstRouteId = routeTabs.get(0).getRouteId();
            this.selectedIndex = 0;
            if (isChange) {
                this.routeIds.clear();
                for (RGMultiRouteTabData it : routeTabs) {
                    this.routeIds.add(it.getRouteId());
                }
            }

            ArrayList<RGMultiRouteTabData> tabs = this.data3Tab;
            if (tabs != null) {
                tabs.clear();
            }

            // keep the previous route order, the first route of the new data is the selected one
            int index = 0;
            Iterator<String> routeIdIterator = this.routeIds.iterator();

            // index counts positions in routeIds, so index - 1 is the slot of the new list's first
            // route. Any id that finds no match leaves data3Tab shorter than routeTabs, which
            // triggers the fallback below, so a kept selectedIndex always comes from a full match.
            while(routeIdIterator.hasNext()) {
                ++index;
                String routeId = routeIdIterator.next();

                RGMultiRouteTabData found = null;
                for (RGMultiRouteTabData it : routeTabs) {
                    if (Objects.equals(routeId, it.getRouteId())) {
                        found = it;
                        break;
                    }
                }

                if (found != null) {
                    ArrayList<RGMultiRouteTabData> target = this.data3Tab;
                    if (target != null) {
                        target.add(found);
                    }
                }

                if (Objects.equals(routeId, firstRouteId)) {
                    this.selectedIndex = index - 1;
                }
            }

            // Fallback when no old id matched or some did not: adopt the new list as it stands,
            // with its first route selected at index 0.
            if (this.data3Tab.isEmpty() || this.data3Tab.size() != routeTabs.size()) {
                this.routeIds.clear();
                this.data3Tab.clear();
                for (RGMultiRouteTabData it : routeTabs) {
                    this.routeIds.add(it.getRouteId());
                }

                this.data3Tab.addAll(routeTabs);
                this.selectedIndex = 0;
            }
        } else {
            this.handleEmptyRouteTabData();
        }

    }

    /**
     * Null or empty data resets ids, tabs and selection and hides the container, which also clears
     * the view model's visible flag.
     */
    private final void handleEmptyRouteTabData() {
        ArrayList ids = this.routeIds;
        if (ids != null) {
            ids.clear();
        }

        ArrayList tabs = this.data3Tab;
        if (tabs != null) {
            tabs.clear();
        }

        this.selectedIndex = 0;
        this.setContainerVisibleState(false);
    }

    /**
     * Showing first resets alpha to 1, so a container left transparent by an earlier fade-out
     * becomes visible. The view model's flag is set in the same call, keeping
     * isMultiRouteTabVisible in line with the container.
     */
    private final void setContainerVisibleState(final boolean isShow) {
        if (isShow) {
            View container = this.containerView;
            if (container != null) {
                container.setAlpha(1.0F);
            }
        }

        View container = this.containerView;
        if (container != null) {
            container.setVisibility( isShow ? View.VISIBLE : View.GONE);
        }

        RGMultiRouteTabVM vm = this.multiRouteTabVM;
        if (vm != null) {
            vm.setMultiRouteTabVisible(isShow);
        }
    }

    private final ViewPropertyAnimator getAlphaAnim(final boolean isShow) {
        float targetAlpha = isShow ? 1.0F : 0.0F;
        // Dereferences containerView without a null check, so callers check the container first.
        ViewPropertyAnimator alphaAnim = this.containerView.animate().alpha(targetAlpha);
        // The fade lasts 250 ms. setListener replaces any listener set earlier on this view's
        // animator.
        alphaAnim.setDuration(250L);
        alphaAnim.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (LogUtil2.PRO_NAV.isOpen()) {
                    LogUtil2.PRO_NAV.e(MultiRoute3TabComponent.this.tag, "multiTabAnimState onAnimationEnd");
                }

                // Visibility and the view model flag change only when the fade ends, so a finished
                // fade-out leaves the container GONE with the flag false.
                MultiRoute3TabComponent.this.setContainerVisibleState(isShow);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (LogUtil2.PRO_NAV.isOpen()) {
                    LogUtil2.PRO_NAV.e(MultiRoute3TabComponent.this.tag, "multiTabAnimState onAnimationCancel");
                }

            }

            @Override
            public void onAnimationStart(Animator animation) {
                if (LogUtil2.PRO_NAV.isOpen()) {
                    LogUtil2.PRO_NAV.e(MultiRoute3TabComponent.this.tag, "multiTabAnimState onAnimationStart");
                }

            }
        });
        return alphaAnim;
    }

    private final void handleRouteTabShow(final boolean show, final boolean clearDataOnHide) {
        // Showing reads the model's current list once and applies it at once, then observes for
        // later lists. A null or empty list hides the tabs instead.
        if (show) {
            RGMultiRouteTabM tabM = this.multiRouteTabM;
            LiveData routeTabData;
            if (tabM != null) {
                routeTabData = tabM.getRouteTabData();
            } else {
                routeTabData = null;
            }

            ArrayList data = routeTabData != null ? (ArrayList)routeTabData.getValue() : null;
            if (data != null && data.size() != 0) {
                this.handleRouteTabData(data);
                MultiRouteTabLayout tabView = this.multiRouteTabView;
                if (tabView != null) {
                    tabView.setRoutes(this.data3Tab, this.selectedIndex);
                }

                this.setContainerVisibleState(true);
            } else {
                this.handleEmptyRouteTabData();
            }

            RGMultiRouteTabM observedM = this.multiRouteTabM;
            if (observedM != null) {
                LiveData observedData = observedM.getRouteTabData();
                if (observedData != null) {
                    // LiveData ignores a repeated observe of the same observer with the same
                    // owner, so repeated shows do not stack observers.
                    observedData.observe(this, this.routeTabDataObserver);
                }
            }
        } else {
            RGMultiRouteTabM tabM = this.multiRouteTabM;
            if (tabM != null) {
                LiveData routeTabData = tabM.getRouteTabData();
                if (routeTabData != null) {
                    // Hiding detaches the observer first, so list updates that arrive while hidden
                    // do not touch the tabs.
                    routeTabData.removeObserver(this.routeTabDataObserver);
                }
            }

            this.setContainerVisibleState(false);
            // With clearing, the next show builds the tabs in the new list's own order instead of
            // the previous one.
            if (clearDataOnHide) {
                ArrayList ids = this.routeIds;
                if (ids != null) {
                    ids.clear();
                }

                ArrayList tabs = this.data3Tab;
                if (tabs != null) {
                    tabs.clear();
                }
            }
        }

    }

    /**
     * The Boolean is only logged; isMultiRouteTabCanShow decides. Hiding from here clears the
     * stored order.
     */
    private static void onMultiRouteTabStateChanged(final MultiRoute3TabComponent component, final Boolean state) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(component.tag, "multiRouteTab new state is " + state + " ");
        }

        RGMultiRouteTabVM vm = component.multiRouteTabVM;
        component.handleRouteTabShow(vm != null && vm.isMultiRouteTabCanShow(), true);
    }

    /**
     * Works like the tab state signal, but hides without clearing routeIds and data3Tab, so the
     * previous tab order is matched again when the tabs return.
     */
    private static void onOtherHideMultiTabChanged(final MultiRoute3TabComponent component, final Boolean hide) {
        RGMultiRouteTabVM vm = component.multiRouteTabVM;
        boolean isMultiRouteTabCanShow = false;
        if (vm != null && vm.isMultiRouteTabCanShow()) {
            isMultiRouteTabCanShow = true;
        }

        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(component.tag, "otherHideMultiTab change, hide:" + hide + ", isMultiRouteTabCanShow:" + isMultiRouteTabCanShow);
        }

        component.handleRouteTabShow(isMultiRouteTabCanShow, false);
    }

    /**
     * Acts only while the tabs may show. It first cancels any running fade; then anim true fades
     * in a container that is not visible, and anim false fades out one that is.
     */
    private static void onMultiTabAnimStateChanged(final MultiRoute3TabComponent component, final Boolean anim) {
        RGMultiRouteTabVM vm = component.multiRouteTabVM;
        boolean isMultiRouteTabShow = false;
        if (vm != null && vm.isMultiRouteTabCanShow()) {
            isMultiRouteTabShow = true;
        }

        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(component.tag, "multiTabAnimState change, anim:" + anim + ", isMultiRouteTabShow:" + isMultiRouteTabShow);
        }

        if (isMultiRouteTabShow) {
            ViewPropertyAnimator animator;
            View container = component.containerView;
            if (container != null) {
                animator = container.animate();
                if (animator != null) {
                    animator.cancel();
                }
            }

            // fade in a hidden tab
            container = component.containerView;
            if (container != null && container.getVisibility() != View.VISIBLE) {
                if (anim) {
                    // setContainerVisibleState(true) sets alpha to 1, so alpha drops to 0 after it
                    // and the fade starts from transparent.
                    component.setContainerVisibleState(true);
                    View fadingContainer = component.containerView;
                    if (fadingContainer != null) {
                        fadingContainer.setAlpha(0.0F);
                    }

                    animator = component.getAlphaAnim(true);
                    if (animator != null) {
                        animator.start();
                    }
                }
            }

            // fade out a visible tab
            container = component.containerView;
            // A fade-in just started here leaves the container VISIBLE, but anim is true then, so
            // this fade-out branch cannot also run in the same call.
            if (container != null && container.getVisibility() == View.VISIBLE && !anim) {
                animator = component.getAlphaAnim(false);
                if (animator != null) {
                    animator.start();
                }
            }
        }

    }

    /**
     * The state value is only logged. In compact mode, any change makes the route guide controller
     * refresh its views.
     */
    private static void onMultiRouteTabLayoutStateChanged(final MultiRoute3TabComponent component, final Boolean state) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(component.tag, "multiRouteTab view state change: " + state + ' ');
        }

        if (component.mContext.isCompactMode()) {
            RouteGuideController.getInstance().updateViews();
        }

    }

    /**
     * The style value itself is unused; getICarExtraMargin reads the style again while the margins
     * are recomputed.
     */
    private static void onPanelStyleChanged(final MultiRoute3TabComponent component, final Integer style) {
        component.setContainerHeightMargin();
    }

    /**
     * Reorders the list via handleRouteTabData and pushes the result to the layout. The container
     * is then shown only if the tabs may show and are not already marked visible; an empty list
     * hides and clears them.
     */
    private static void onRouteTabDataChanged(final MultiRoute3TabComponent component, final ArrayList value) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.printList(component.tag, "multiRouteTab data update", "3tab", value);
            LogUtil2.PRO_NAV.printList(component.tag, "multiRouteTab old routeIds", "routeIds", component.routeIds);
        }

        if (value != null && value.size() != 0) {
            component.handleRouteTabData(value);
            MultiRouteTabLayout tabView = component.multiRouteTabView;
            if (tabView != null) {
                tabView.setRoutes(component.data3Tab, component.selectedIndex);
            }

            RGMultiRouteTabVM vm = component.multiRouteTabVM;
            if (vm != null && vm.isMultiRouteTabCanShow()) {
                RGMultiRouteTabVM visibleVm = component.multiRouteTabVM;
                if (visibleVm != null && !visibleVm.isMultiRouteTabVisible()) {
                    component.setContainerVisibleState(true);
                }
            }
        } else {
            component.handleEmptyRouteTabData();
        }
    }
}
