package com.baidu.navisdk.pronavi.ui.ugc;

import android.view.View;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ugc.report.ui.innavi.main.NaviReportPanel;
import com.baidu.navisdk.ugc.report.ui.innavi.main.ReportHost;
import com.baidu.navisdk.ugc.report.ui.innavi.main.ReportPresenter;

/**
 * The road event report (UGC) of the guidance page: the bottom bar's report button opens the in-navigation report
 * panel in its place on the page; the button again, the panel's close button or Back closes it.
 */
public class RGUgcComponent extends RGUiComponent<RGUiContext> {
    /** Where the report panel was opened, as the report server is told: during guidance. */
    private static final int COME_FROM_NAVI = 1;
    private final ReportHost reportHost = new ReportHost();
    private NaviReportPanel reportPanel;
    private ReportPresenter presenter;

    public RGUgcComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        return "RGUgcComponent";
    }

    @Override
    public int containerId() {
        return R.id.navi_rg_ugc_report_talos_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // With no root view or no report button, nothing opens the panel from the bar.
        View entry = getRootView() == null ? null : getRootView().findViewById(R.id.add_report);
        if (entry != null) {
            entry.setOnClickListener(v -> {
                // The button toggles by the host's own showing state, not by whether a panel
                // object exists.
                if (isReportPanelShowing()) {
                    closeReportPanel();
                } else {
                    openReportPanel();
                }
            });
        }
    }

    private void openReportPanel() {
        if (containerView == null) {
            return;
        }
        // Each open builds a new panel; the previous one is destroyed first, so two panels never
        // share the container.
        if (reportPanel != null) {
            reportPanel.onDestroy();
        }
        reportPanel = new NaviReportPanel(uiContext.getActivity(), 1, containerView, null);
        presenter = new ReportPresenter(reportPanel, reportHost, COME_FROM_NAVI, 0);
        presenter.start(true);
    }

    public boolean isReportPanelShowing() {
        return reportHost.isPanelShowing();
    }

    public void closeReportPanel() {
        // Nothing to close before the first open (no presenter) or while the host says no panel
        // shows.
        if (presenter != null && isReportPanelShowing()) {
            presenter.dismiss(false);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed only while the panel shows; otherwise the base class decides.
        if (isReportPanelShowing()) {
            closeReportPanel();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The panel is dismissed and destroyed before the base class tears down.
        closeReportPanel();
        if (reportPanel != null) {
            reportPanel.onDestroy();
            reportPanel = null;
        }
        super.onDestroy();
    }
}
