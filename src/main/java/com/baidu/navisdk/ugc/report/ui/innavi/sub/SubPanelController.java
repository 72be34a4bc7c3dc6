/*
 * Drives one report type's page of sub types. show, select and onConfigurationChanged each repaint
 * the current view with the repository's title, its sub types and the chosen index. choose marks
 * the pick, then either passes it to the callback or uploads it here, with the answer posted to
 * the handler. dismiss and the upload success path update the host's showing flag shared with
 * other panels.
 */
package com.baidu.navisdk.ugc.report.ui.innavi.sub;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ugc.https.UgcReportUploader;
import com.baidu.navisdk.ugc.report.data.datarepository.ReportRepository;
import com.baidu.navisdk.ugc.report.data.datastatus.ReportDataStatus;
import com.baidu.navisdk.ugc.report.ui.innavi.UgcInfoReportCallback;
import com.baidu.navisdk.ugc.report.ui.innavi.main.ReportHost;
import com.baidu.navisdk.ui.util.TipTool;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Drives a report type's page from its repository: shows its sub types and, when one is chosen, hands it to the
 * callback or, without one, reports it itself (the answer comes back on the handler's thread).
 */
public class SubPanelController {
    private final Context context;
    private final ReportRepository repository;
    private final ReportHost host;
    private final ReportDataStatus data;
    private final Handler handler;
    private final int pageType;
    private final boolean dismissAfterReport;
    private final int reportSource;
    /**
     * Cleared by destroy. Whether choose uses the callback or uploads itself depends only on this
     * field being null.
     */
    private ReportHost.ReportHostCallback subTypeCallback;
    private SubPanelView view;
    /**
     * Starts at 0 until select or choose sets it, and survives attachView, so a new view is
     * painted with the same pick.
     */
    private int selected;

    public SubPanelController(Context context, ReportRepository repository, SubPanelView view, ReportHost host,
            ReportDataStatus data, Handler handler, int pageType, boolean dismissAfterReport, int reportSource,
            ReportHost.ReportHostCallback subTypeCallback) {
        this.context = context;
        this.repository = repository;
        this.view = view;
        this.host = host;
        this.data = data;
        this.handler = handler;
        this.pageType = pageType;
        this.dismissAfterReport = dismissAfterReport;
        this.reportSource = reportSource;
        this.subTypeCallback = subTypeCallback;
    }

    /** Moves the page to a new view (after a configuration change); the chosen sub type is kept. */
    public void attachView(SubPanelView newView) {
        // Does not repaint; the new view is painted on the next show, select or configuration
        // change.
        view = newView;
    }

    public void show() {
        // Marks the host as showing before painting, so the shared flag is set even if no view is
        // attached.
        host.setPanelShowing(true);
        render();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        render();
    }

    /** Marks a sub type as chosen without reporting it. */
    public void select(int subType) {
        selected = subType;
        render();
    }

    void choose(int subType) {
        // The pick is marked first, so the page already shows it as chosen when the callback or
        // upload runs.
        select(subType);
        if (subTypeCallback != null) {
            subTypeCallback.onStatusSelected(subType);
        } else {
            report(subType);
        }
    }

    private void render() {
        if (view != null) {
            view.bind(repository.title, repository.subTitles, selected);
        }
    }

    private void report(int subType) {
        HashMap<String, String> params = new HashMap<>();
        // The type comes from the repository, not from data.reportType, so the upload matches the
        // page shown.
        params.put("type", String.valueOf(repository.getReportType()));
        params.put("sub_type", String.valueOf(subType));
        params.put("report_source", String.valueOf(reportSource));
        params.put("page_type", String.valueOf(pageType));
        // With null data the origin is 0; the same value goes to both the uploader and the
        // callback.
        int from = data == null ? 0 : data.reportFrom;
        UgcReportUploader.upload(params, null, true, false, from, new UgcInfoReportCallback(from) {
            @Override
            public void onUgcInfoReportUpLoadSuccess(JSONObject response) {
                super.onUgcInfoReportUpLoadSuccess(response);
                // The upload callbacks may arrive off the UI thread, so the toast and dismiss are
                // posted to the handler.
                handler.post(() -> {
                    TipTool.onCreateToastDialog(context, context.getString(R.string.ugc_string_rg_common_notification_report_success_content));
                    // The page closes only after a successful upload, and only when
                    // dismissAfterReport is set; a failure shows a toast and leaves it open.
                    if (dismissAfterReport) {
                        dismiss();
                    }
                });
            }

            @Override
            public void onUgcInfoReportUpLoadFail(String message) {
                super.onUgcInfoReportUpLoadFail(message);
                handler.post(() -> TipTool.onCreateToastDialog(context,
                        context.getString(R.string.nsdk_string_ugc_report_fail_badwet)));
            }
        });
    }

    /** Closes the page: the panel no longer shows. */
    public void dismiss() {
        // Clears the shared flag first, so the host reports no panel showing even when there is no
        // view to remove.
        host.setPanelShowing(false);
        View content = view == null ? null : view.getContentView();
        // The content is removed only if it still has a ViewGroup parent; after destroy, view is
        // null and only the flag changes.
        if (content != null && content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
    }

    public void destroy() {
        // Neither clears the host's showing flag nor removes the content; after this, render does
        // nothing.
        subTypeCallback = null;
        view = null;
    }
}
