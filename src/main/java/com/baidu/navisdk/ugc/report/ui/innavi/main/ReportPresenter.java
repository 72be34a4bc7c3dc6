package com.baidu.navisdk.ugc.report.ui.innavi.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.baidu.navisdk.asr.AsrManager;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.interfaces.asr.SpeakRequest;
import com.baidu.navisdk.ugc.https.UgcReportUploader;
import com.baidu.navisdk.ugc.replenishdetails.ReplenishDetailsController;
import com.baidu.navisdk.ugc.report.data.datarepository.ReportRepository;
import com.baidu.navisdk.ugc.report.data.datarepository.ReportRepositoryHolder;
import com.baidu.navisdk.ugc.report.data.datastatus.ReportDataStatus;
import com.baidu.navisdk.ugc.report.ui.innavi.UgcInfoReportCallback;
import com.baidu.navisdk.ugc.utils.UgcReportResponseHelper;
import com.baidu.navisdk.ui.util.TipTool;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

/**
 * Drives the in-navigation report panel from the report repositories: shows their types, opens a type's page,
 * sends what the user reports and answers, and closes the panel. Server answers arrive on a worker thread and are
 * handled on the main thread.
 */
public class ReportPresenter implements UgcReportNaviMainContract.Presenter {
    private final NaviReportView view;
    private final ReportHost host;
    private final int comeFrom;
    private final int topMargin;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The report being made on this panel. */
    public final ReportDataStatus reportData = new ReportDataStatus();
    /** 0: the grid of report types shows; 1: a type's page. */
    private int pageType;

    /** Binds itself to the view; comeFrom tells the server where the panel was opened, topMargin offsets it. */
    public ReportPresenter(NaviReportView view, ReportHost host, int comeFrom, int topMargin) {
        this.view = view;
        this.host = host;
        this.comeFrom = comeFrom;
        this.topMargin = topMargin;
        // All fields are set before binding, so the view can use the presenter from
        // onPresenterBound on.
        view.setPresenter(this);
        view.onPresenterBound();
    }

    /** Shows the panel (the voice button only during a trip), with the tips of the last report. */
    public void start(boolean inTrip) {
        // This panel's report data becomes the one every panel shares.
        ReportHost.currentReportData = reportData;
        host.setPanelShowing(true);
        pageType = 0;
        // The tips come from the last report answer held by ReplenishDetailsController.
        view.setDetailsData(ReplenishDetailsController.getInstance().getData());
        view.initPanel(0, inTrip);
        view.refreshAdapter();
    }

    public ReportHost getHost() {
        return host;
    }

    public int getComeFrom() {
        return comeFrom;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public int getPageType() {
        return pageType;
    }

    public List<ReportRepository> getReportItems() {
        return ReportRepositoryHolder.getRepositories();
    }

    /** The user picked a report type on the grid: its page opens. */
    public void onItemClick(int reportType) {
        // reportFrom 1 marks the main panel. upload reads it again when the answer is handled.
        reportData.reportType = reportType;
        reportData.reportFrom = 1;
        pageType = 1;
        view.showPage(reportType);
    }

    /** Closes the panel. */
    public void dismiss(boolean animate) {
        host.setPanelShowing(false);
        pageType = 0;
        ViewGroup container = view.getContainer();
        if (container != null) {
            // A null container means there is nothing to clear.
            container.removeAllViews();
        }
    }

    /** Asks what to report by voice and listens for the answer. */
    public void startVoiceReport() {
        Context context = view.getContext();
        if (context != null) {
            AsrManager.getInstance().startSpeak(new SpeakRequest.Builder()
                    .setSpeakText(context.getString(R.string.nsdk_string_ugc_voice_report_question))
                    .setNeedListen(true).build());
        }
    }

    public void submitContent(String content, ReportDataStatus data) {
        // Every request carries type and come_from. Each variant then adds its own keys.
        HashMap<String, String> params = params(data);
        params.put("content", content);
        upload(params, data.reportType, content);
    }

    public void submitStatus(int status, ReportDataStatus data) {
        HashMap<String, String> params = params(data);
        params.put("sub_type", String.valueOf(status));
        upload(params, data.reportType, null);
    }

    /** A report spoken or typed as text (byVoice when spoken), at a point of the route when pointUuid is given. */
    public void submitText(String content, int subType, String pointUuid, boolean byVoice, int reportSource) {
        // The type comes from this panel's own report data, not from a caller's.
        HashMap<String, String> params = params(reportData);
        params.put("content", content);
        params.put("sub_type", String.valueOf(subType));
        params.put("report_source", String.valueOf(reportSource));
        params.put("by_voice", byVoice ? "1" : "0");
        // point_uuid is sent only when given.
        if (pointUuid != null) {
            params.put("point_uuid", pointUuid);
        }
        upload(params, reportData.reportType, content);
    }

    public void submitCategory(String category, int status, int subType) {
        HashMap<String, String> params = params(reportData);
        params.put("category", category);
        params.put("status", String.valueOf(status));
        params.put("sub_type", String.valueOf(subType));
        upload(params, reportData.reportType, category);
    }

    @Override
    public void onVerifyEventAction(String eventId, int eventType, int action) {
        // Action 3 is a close without an answer, so nothing is sent. Other actions upload verify
        // with the event's own type, which replaces the type put by params.
        if (action != 3) {
            HashMap<String, String> params = params(reportData);
            params.put("type", String.valueOf(eventType));
            params.put("event_id", eventId);
            params.put("verify", String.valueOf(action));
            upload(params, eventType, null);
        } else {
            dismiss(true);
        }
    }

    /**
     * come_from stays the same for the life of the presenter.
     */
    private HashMap<String, String> params(ReportDataStatus data) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(data.reportType));
        params.put("come_from", String.valueOf(comeFrom));
        return params;
    }

    private void upload(HashMap<String, String> params, final int eventType, final String content) {
        // reportFrom is read now for the upload, and again when the answer is handled.
        UgcReportUploader.upload(params, null, true, false, reportData.reportFrom,
                new UgcInfoReportCallback(reportData.reportFrom) {
                    @Override
                    public void onUgcInfoReportUpLoadSuccess(JSONObject response) {
                        super.onUgcInfoReportUpLoadSuccess(response);
                        // The answer arrives on a worker thread, so everything touching the panel
                        // runs on the main thread.
                        mainHandler.post(() -> {
                            // A null answer skips the response helper but still reaches the
                            // replenish controller and closes the panel.
                            if (response != null) {
                                UgcReportResponseHelper.handleResponse(response);
                            }
                            ReplenishDetailsController.getInstance().handleReportResponse(eventType, response,
                                    content, reportData.reportFrom);
                            dismiss(true);
                        });
                    }

                    @Override
                    public void onUgcInfoReportUpLoadFail(String message) {
                        super.onUgcInfoReportUpLoadFail(message);
                        // On failure the panel stays open. The toast is skipped when the view has
                        // no context.
                        mainHandler.post(() -> {
                            Context context = view.getContext();
                            if (context != null) {
                                TipTool.onCreateToastDialog(context,
                                        context.getString(R.string.nsdk_string_ugc_report_fail_badwet));
                            }
                        });
                    }
                });
    }
}
