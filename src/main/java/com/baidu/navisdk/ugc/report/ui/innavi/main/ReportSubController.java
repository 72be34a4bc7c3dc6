/*
 * Opens the second-level report panel once a status is chosen on the main panel. onStatusSelected
 * stores the status, hides the host panel and notifies the host callback. It copies the status and
 * a report source of 1 into its own data and the static ReportHost.currentReportData, then calls
 * showSubPanel. showSubPanel builds a new SubPanelView, either rebinds the cached
 * SubPanelController or creates one from the repository for the selected status, and swaps the
 * view into the NaviReportView's container.
 */
package com.baidu.navisdk.ugc.report.ui.innavi.main;

import android.content.res.Configuration;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.navisdk.ugc.report.data.datarepository.ReportRepository;
import com.baidu.navisdk.ugc.report.data.datarepository.ReportRepositoryHolder;
import com.baidu.navisdk.ugc.report.data.datastatus.ReportDataStatus;
import com.baidu.navisdk.ugc.report.ui.innavi.sub.SubPanelController;
import com.baidu.navisdk.ugc.report.ui.innavi.sub.SubPanelView;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistic;

public class ReportSubController {
    public NaviReportView view;
    public ReportDataStatus reportData = null;
    public ReportHost reportHost;
    public ReportHost.ReportHostCallback hostCallback;
    public Handler handler;
    /**
     * Set by onStatusSelected and used by showSubPanel to pick the repository, so a status must be
     * selected before the first showSubPanel.
     */
    public int selectedStatus;
    public ViewGroup rootContainer;
    public SubPanelController subController = null;

    public ReportSubController(NaviReportView view, ReportDataStatus data, ReportHost reportHost, ReportHost.ReportHostCallback hostCallback, Handler handler) {
        this.view = view;
        this.reportData = data;
        this.reportHost = reportHost;
        this.hostCallback = hostCallback;
        this.handler = handler;
    }

    public void onStatusSelected(int status) {
        this.selectedStatus = status;

        reportHost.setPanelShowing(false);

        hostCallback.onStatusSelected(status);

        if (reportData != null) {
            reportData.reportType = status;
            reportData.reportFrom = 1;
        }

        // The shared static record is updated only when it already exists; showSubPanel creates an
        // empty one if missing.
        if (ReportHost.currentReportData != null) {
            if (reportData != null) {
                ReportHost.currentReportData.reportType = reportData.reportType;
                ReportHost.currentReportData.reportFrom = reportData.reportFrom;
            }
        }

        showSubPanel(false);
    }

    public void setView(NaviReportView view2) {
        this.view = view2;
    }

    public void showSubPanel(boolean useCache) {
        if (ReportHost.currentReportData == null) {
            ReportHost.currentReportData = new ReportDataStatus();
        }

        SubPanelView dia = new SubPanelView(view.getContext(), view.getPanelType(), 4, false);

        ReportRepository repository = ReportRepositoryHolder.getRepository(selectedStatus);

        // With useCache and an existing controller, the old controller is rebound to the new view
        // and keeps its state; otherwise a new controller is built, even when useCache is true.
        if (useCache && (subController != null)) {
            subController.attachView(dia);
        } else {
            subController = new SubPanelController(view.getContext(), repository, dia, reportHost, reportData, handler, 2, true, 4, null);
        }
        dia.setController(subController);

        View panelView = dia.getContentView();

        rootContainer = view.getContainer();
        // With no container the controller is still created or rebound, but nothing is shown.
        if (rootContainer == null) {
            return;
        }
        if (panelView != null) {
            rootContainer.removeAllViews();
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            rootContainer.addView(panelView, params);
            // The cached path only re-applies layout through onConfigurationChanged(null); the
            // statistic and show() run only for a fresh panel.
            if (useCache) {
                subController.onConfigurationChanged((Configuration) null);
            } else {
                UserOpStatistic.getInstance().addOpWithExtra("3.u.4.2", "2", "" + repository.getReportType(), null);

                subController.show();
            }
        }
    }
}
