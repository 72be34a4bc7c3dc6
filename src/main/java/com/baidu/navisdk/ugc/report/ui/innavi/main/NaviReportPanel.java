/*
 * Inflates the in-navigation report panel into a host container and forwards user actions to a
 * ReportPresenter. The layout is a three-column grid of report items, a close button and an
 * optional voice-report button. setPresenter and setDetailsData should run before initPanel:
 * inflatePanel gives the presenter to TipsAdapter, takes its top margin for the content view, and
 * reads replenishDetails without a null check to decide whether the first grid item shows tips.
 * showPage and handleVerifyEvent replace or overlay the container with views from PanelViewBuilder
 * or from a verify panel made by the factory, and onDestroy tears both down. Most submit paths
 * check the network first and show a toast when it is unavailable.
 */
package com.baidu.navisdk.ugc.report.ui.innavi.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.AppContextHolder;
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;
import com.baidu.navisdk.ugc.replenishdetails.ReplenishDetailsData;
import com.baidu.navisdk.ugc.replenishdetails.UgcReplenishDetailsH5Controller;
import com.baidu.navisdk.ugc.replenishdetails.UgcReplenishDetailsTipsLayout;
import com.baidu.navisdk.ugc.report.data.datastatus.ReportDataStatus;
import com.baidu.navisdk.ugc.report.ui.innavi.verifyevent.VerifyEvent;
import com.baidu.navisdk.ugc.utils.AudioFocusHelper;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.ui.widget.ugc.BNUgcReportFixBannerView;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.common.NetworkUtils;
import com.baidu.navisdk.util.common.PermissionHelper;
import com.baidu.navisdk.util.common.PermissionUtils;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic;

import java.util.ArrayList;

import androidx.annotation.NonNull;

public class NaviReportPanel implements NaviReportView, View.OnClickListener,
        UgcReplenishDetailsTipsLayout.OnSelectedListener, UgcReplenishDetailsTipsLayout.OnPanelBackgroundListener {
    public Activity activity;
    public ReportPresenter presenter;

    public View contentView;

    public Button voiceButton;
    public View voiceLayout;
    public View closeButton;
    public ReplenishDetailsData replenishDetails;
    public TipsAdapter tipsAdapter;
    public ViewGroup rootContainer;
    public RecyclerView recyclerView;
    public PanelViewBuilder panelBuilder;
    /**
     * Verify panel currently attached for a VerifyEvent; it is destroyed before a replacement is
     * created and again in onDestroy.
     */
    public IUgcEventVerifyPanel verifyController;

    /**
     * Passed unchanged to TipsAdapter and returned by getPanelType; the top-margin branch in
     * inflatePanel tests it for 1.
     */
    public int panelType;

    public IUgcEventVerifyPanelFactory verifyFactory;

    public NaviReportPanel(Activity act, int panelType, ViewGroup container, IUgcEventVerifyPanelFactory vf) {
        this.presenter = null;
        this.contentView = null;
        this.rootContainer = null;

        this.recyclerView = null;

        this.activity = act;
        this.panelType = panelType;
        this.rootContainer = container;
        this.verifyFactory = vf;
        // A null factory falls back to the default UgcEventVerifyPanelFactory, so verifyFactory is
        // non-null right after construction.
        if (verifyFactory == null) {
            verifyFactory = new UgcEventVerifyPanelFactory();
        }
    }

    /**
     * Returns the presenter's top margin, or 0 when no presenter is set; inflatePanel uses it as
     * the content view's top margin.
     */
    private int getPresenterStatus() {
        int status = 0;
        if (this.presenter != null) {
            status = this.presenter.getTopMargin();
        }
        return status;
    }

    /**
     * Returns false after showing the network-failure toast, so callers simply stop without
     * reaching the presenter.
     */
    private boolean checkNetworkOrToast() {
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().getContext())) {
            TipTool.onCreateToastDialog(AppContextHolder.getInstance().getContext(),
                    JarUtils.getResources().getString(R.string.nsdk_string_ugc_report_fail_badwet));
            return false;
        }
        return true;
    }

    /**
     * Only adapter position 0 is inspected, because the tips layout is bound into the first grid
     * item; if that holder is not currently laid out or is not a TipsViewHolder, nothing is
     * refreshed.
     */
    private void refreshTipsLayout() {
        if (recyclerView != null) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(0);
            if (holder instanceof TipsAdapter.TipsViewHolder) {
                TipsAdapter.TipsViewHolder tipsHolder = (TipsAdapter.TipsViewHolder) holder;
                UgcReplenishDetailsTipsLayout tipsLayout = tipsHolder.getTipsLayout();
                if (tipsLayout != null) {
                    tipsLayout.refresh();
                }
            }
        }
    }

    @Override
    public void onItemSelected(int subStatus) {

        // The sub-type goes to the page builder only when the presenter reports page type 1; the
        // verify panel always receives it as its countdown value.
        if (this.panelBuilder != null && this.presenter.getPageType() == 1) {
            this.panelBuilder.updateSubType(subStatus);
        }
        if (this.verifyController != null) {
            this.verifyController.updateCountDownText((long) subStatus);
        }

    }

    /**
     * @return the panelType
     */
    @Override
    public int getPanelType() {
        return panelType;
    }

    @Override
    public ViewGroup getContainer() {
        // Prefers the container given at construction and falls back to the content view's parent;
        // returns null when neither exists.
        if (rootContainer != null) {
            return rootContainer;
        }
        if (contentView != null) {
            return (ViewGroup) contentView.getParent();
        }
        return null;
    }

    @Override
    public void refreshTips() {
        refreshTipsLayout();
    }

    @Override
    public void refreshAdapter() {
        // Reloads the full item list from the presenter and redraws the whole grid instead of
        // notifying single changes.
        if (tipsAdapter != null) {
            tipsAdapter.setItems(presenter.getReportItems());
            tipsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPresenterBound() {
    }

    /**
     * True only when the H5 controller holds at least one id and its last id is positive.
     */
    public boolean hasReplenishRecords() {
        return UgcReplenishDetailsH5Controller.INSTANCE.getIdList().size() > 0
                && UgcReplenishDetailsH5Controller.INSTANCE.getLastId() > 0;
    }

    @Override
    public void onClick(View v) {
        if (presenter == null) {
            return;
        }

        v.getId();
    }

    /**
     * Clearing activity, presenter and container makes later showPage and handleVerifyEvent calls
     * return early through their null guards.
     */
    public void onDestroy() {
        activity = null;
        presenter = null;
        rootContainer = null;
        if (verifyController != null) {
            verifyController.onDestroy();
            verifyController = null;
        }
        if (this.panelBuilder != null) {
            this.panelBuilder.destroy();
        }
    }

    @Override
    public void initPanel(int reportStatus, boolean inTrip) {
        // 生成view
        inflatePanel(activity, panelType, inTrip,
                CloudConfigManager.getInstance().ugcReportConfig.usePanelCard, reportStatus);
        if (contentView != null) {
            // Consuming every touch keeps taps on empty areas of the panel from falling through to
            // the views beneath it.
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }


        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (presenter != null) {
                        presenter.dismiss(true);

                    }
                }
            });
        }

        if (voiceButton != null) {
            voiceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //语音开始点击
                    UserOpStatistic.getInstance().addOpWithExtra("8.8.8.2",
                            AudioFocusHelper.INSTANCE.getVehicleTypeCode(),
                            "2",
                            (PermissionUtils.hasPermission(AppContextHolder.getInstance().getContext(), Manifest.permission.RECORD_AUDIO) ? "1" : "2"));
                    // From API 23 record-audio is a runtime permission; on older versions it is
                    // granted at install, so the voice report starts at once.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        if (!PermissionUtils.hasPermission(AppContextHolder.getInstance().getContext(), Manifest.permission.RECORD_AUDIO)) {
                            // The result callback takes no action, so the voice report starts only
                            // on a later tap once the permission is granted.
                            PermissionHelper.getInstance().requestPermission(2, new PermissionHelper.PermissionCallback() {
                                @Override
                                public void onResult(int requestCode, boolean success, ArrayList<String> permissions) {
                                }
                            });

                        } else {
                            if (presenter != null) {
                                // The panel is dismissed before voice reporting starts, so the two
                                // are never shown together.
                                presenter.dismiss(true);
                                presenter.startVoiceReport();
                            }
                        }
                    } else {

                        if (presenter != null) {
                            presenter.dismiss(true);

                            presenter.startVoiceReport();
                        }
                    }
                }
            });
        }
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void setDetailsData(ReplenishDetailsData replenishDetails) {
        this.replenishDetails = replenishDetails;
    }

    /**
     * 初始化view
     *
     * @param act
     */
    private void inflatePanel(Context act, int panelType, boolean enableSpeech,
                              boolean usePanelCard, int reportStatus) {
        // Without a context or container nothing can be inflated; contentView stays null, so
        // initPanel skips wiring its listeners.
        if (act == null || rootContainer == null) {
            if (LogUtil2.UGC.d()) {
                LogUtil2.UGC.e("report panel init context = " + act
                        + "mRootViewContainer = " + rootContainer);
            }
            return;
        }

        // Clearing first keeps repeated initPanel calls from stacking several copies of the layout
        // in the container.
        rootContainer.removeAllViews();

        JarUtils.inflate(act, R.layout.nsdk_layout_ugc_report_navi_portrait_main_view,
                rootContainer);
        contentView = rootContainer.findViewById(R.id.ugc_map_navi_content);
        if (contentView == null) {
            return;
        }

        recyclerView = (RecyclerView) rootContainer
                .findViewById(R.id.ugc_map_navi_allitems_recycler);
        closeButton = rootContainer.findViewById(R.id.ugc_report_navi_close);
        voiceLayout = rootContainer.findViewById(R.id.voice_button_layout);
        voiceButton = (Button) rootContainer.findViewById(R.id.voice_report);

        // With voice off, bottom padding is 50dp only when reportStatus is 2 and 0 for any other
        // status; with voice on, it is the larger 123dp while the voice layout is shown.
        if (!enableSpeech) {
            if (voiceLayout != null) {
                voiceLayout.setVisibility(View.GONE);
            }

            if (recyclerView != null) {
                int bottom = reportStatus == 2
                        ? JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_50dp) : 0;
                recyclerView.setPadding(0, 0, 0, bottom);
            }

        } else {
            if (voiceLayout != null) {
                voiceLayout.setVisibility(View.VISIBLE);
            }
            if (recyclerView != null) {
                int bottom = getContext().getResources().getDimensionPixelSize(R.dimen.navi_dimens_123dp);
                recyclerView.setPadding(0, 0, 0, bottom);
            }
            //语音埋点 1代表打开语音按钮
            UserOpStatistic.getInstance().addOp("8.8.8.2",
                    AudioFocusHelper.INSTANCE.getVehicleTypeCode(),
                    "1");
        }

        if (recyclerView != null) {
            // The adapter is created once and reused if the panel is inflated again, but the tips
            // listener is re-set on each inflation.
            if (tipsAdapter == null) {
                tipsAdapter = new TipsAdapter(presenter, activity, panelType, usePanelCard);
            }
            tipsAdapter.setTipsSelectListener(new TipsAdapter.TipsSelectListener() {
                @Override
                public void onTipsLayoutBound(UgcReplenishDetailsTipsLayout lp) {
                    fillTipsLayout(lp);
                }
            });

            // Adds 20dp left and right and 10dp top and bottom only around
            // BNUgcReportFixBannerView items; index 0 puts this decoration first.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    if (view instanceof BNUgcReportFixBannerView) {
                        outRect.left = getContext().getResources().getDimensionPixelSize(R.dimen.navi_dimens_20dp);
                        outRect.right = getContext().getResources().getDimensionPixelSize(R.dimen.navi_dimens_20dp);
                        outRect.top = getContext().getResources().getDimensionPixelSize(R.dimen.navi_dimens_10dp);
                        outRect.bottom = getContext().getResources().getDimensionPixelSize(R.dimen.navi_dimens_10dp);
                    }
                }
            }, 0);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(
                    activity, 3);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(tipsAdapter);

            // Because && binds tighter than ||, the page-URL check applies only to the record
            // case: replenish or verify details show tips even with an empty URL.
            if (replenishDetails.isReplenishType() || replenishDetails.isVerifyType()
                    || hasReplenishRecords()
                      && !TextUtils.isEmpty(replenishDetails.getPageUrl())) {
                tipsAdapter.setShowTips(true);
            }
        }
        // The cast requires the content view's layout params to be MarginLayoutParams; a null
        // result leaves the margin unchanged.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView
                .getLayoutParams();
        if (params != null) {
            JarUtils.getResources().getDimensionPixelOffset(
                    R.dimen.ugc_rg_toolbox_margin_left);
            if (panelType == 1) {
                params.setMargins(0, getPresenterStatus(), 0, 0);
            } else {
                // 添加top空白处理
                params.setMargins(0, getPresenterStatus(), 0, 0);
            }
            contentView.setLayoutParams(params);
        }
    }

    /**
     * Picks one tips mode in a fixed order (replenish, then verify, then past records) and hides
     * the layout when none applies; this panel is passed as the selection and background listener.
     */
    private void fillTipsLayout(UgcReplenishDetailsTipsLayout tipsLayout) {
        if (replenishDetails == null) {
            return;
        }
        if (presenter == null) {
            return;
        }

        if (replenishDetails.isReplenishType()) {
            tipsLayout.showReplenishTips(replenishDetails.getEventId(),
                    replenishDetails.getReplenishTitle(), replenishDetails.getEventType(),
                    replenishDetails.getDesc(), replenishDetails.getPageUrl(), this,
                    presenter.getComeFrom());
        } else if (replenishDetails.isVerifyType()) {
            tipsLayout.showEventTips(replenishDetails.getEventId(),
                    replenishDetails.getTitle(), replenishDetails.getEventType(),
                    replenishDetails.getPageUrl(), this,
                    presenter.getComeFrom());
        } else if (hasReplenishRecords()) {
            // Record tips use the H5 controller's last id, not the event id from the details data.
            tipsLayout.showRecordTips(UgcReplenishDetailsH5Controller.INSTANCE
                            .getLastId(), replenishDetails.getTitle(),
                    replenishDetails.getEventType(), replenishDetails.getPageUrl(), this);
        } else {
            tipsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false when panel state, the event or the factory is missing; otherwise returns
     * whether the new verify panel attached to the root container.
     */
    @Override
    public boolean handleVerifyEvent(VerifyEvent event) {
        if (rootContainer == null || activity == null || presenter == null) {
            return false;
        }
        if (event == null) {
            return false;
        }
        // The previous verify panel is destroyed before its replacement is created, so two never
        // run together.
        if (verifyController != null) {
            verifyController.onDestroy();
        }

        if (verifyFactory == null) {
            return false;
        }
        verifyController = verifyFactory.createPanel(presenter, event);
        if (presenter != null) {
            verifyController.setComeFrom(presenter.getComeFrom());
        }

        return verifyController.attach(activity, rootContainer);
    }

    @Override
    public void setPresenter(ReportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void showPage(int viewType) {
        if (rootContainer == null || activity == null || presenter == null) {
            return;
        }

        // Each call destroys the previous builder and creates a new one bound to the current
        // presenter.
        if (panelBuilder != null) {
            this.panelBuilder.destroy();
        }
        this.panelBuilder = new PanelViewBuilder(this.presenter);
        View newView = null;
        if (this.panelBuilder != null) {
            // 生成view
            newView = this.panelBuilder.createView(activity, viewType);
        }
        // The container is cleared only when a new view was actually created, so a null view
        // leaves the current content on screen.
        if (rootContainer != null && newView != null) {
            this.rootContainer.removeAllViews();
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            this.rootContainer.addView(newView, params);

        }
    }

    @Override
    public void submitWithStatus(String content, int status,
                                 ReportDataStatus data) {
        if (!checkNetworkOrToast()) {
            return;
        }

        // Non-empty content, other than the one literal it is compared with, is submitted as
        // content; otherwise a status above 0 is submitted. Empty content with status 0 or below
        // submits nothing.
        if (!TextUtils.isEmpty(content)
                && !"2bfcb14cf5cb2cfcc23644f2".equals(content)) {
            if (presenter != null) {
                presenter.submitContent(content, data);
            }

        } else if (status > 0) {
            if (presenter != null) {
                presenter.submitStatus(status, data);
            }
        }
    }

    @Override
    public void submitReportText(String content, int mSubType,
                                 String pointUuid) {
        // Unlike the other submit paths, no network check runs here; false and 4 are fixed
        // arguments to submitText.
        if (presenter != null) {
            presenter.submitText(content, mSubType, pointUuid, false, 4);

        }
    }

    @Override
    public void submitReportCode(String category, int status) {
        if (!checkNetworkOrToast()) {
            return;
        }
        if (presenter != null) {
            // The category is submitted with the given status and a fixed 0 as the third argument.
            presenter.submitCategory(category, status, 0);

        }
    }

    @Override
    public void updateView(int reportStatus) {

    }

}
