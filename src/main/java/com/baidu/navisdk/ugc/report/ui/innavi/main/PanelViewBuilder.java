package com.baidu.navisdk.ugc.report.ui.innavi.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.baidu.navisdk.ugc.report.data.datarepository.ReportRepositoryHolder;
import com.baidu.navisdk.ugc.report.ui.innavi.sub.SubPanelController;
import com.baidu.navisdk.ugc.report.ui.innavi.sub.SubPanelView;

/** Builds a report type's page on the main panel; the sub type chosen on it is reported through the presenter. */
public class PanelViewBuilder {
    private ReportPresenter presenter;
    private SubPanelController controller;

    public PanelViewBuilder(ReportPresenter presenter) {
        this.presenter = presenter;
    }

    /** The page of the report type viewType, or null once destroyed. */
    public View createView(Context context, int viewType) {
        if (presenter == null) {
            return null;
        }
        // Captured so the sub type callback still reaches the presenter after destroy() clears the
        // field.
        final ReportPresenter p = presenter;
        SubPanelView view = new SubPanelView(context, 1, 4, false);
        // Each call replaces the controller, so only the last page answers updateSubType and
        // destroy. A chosen sub type goes to submitStatus with the presenter's report data.
        controller = new SubPanelController(context, ReportRepositoryHolder.getRepository(viewType), view,
                p.getHost(), p.reportData, new Handler(Looper.getMainLooper()), 1, true, 4,
                subType -> p.submitStatus(subType, p.reportData));
        view.setController(controller);
        controller.show();
        return view.getContentView();
    }

    /** Marks a sub type as the chosen one on the page. */
    public void updateSubType(int subType) {
        if (controller != null) {
            controller.select(subType);
        }
    }

    public void destroy() {
        if (controller != null) {
            controller.destroy();
            controller = null;
        }
        // Cleared last, so later createView calls return null.
        presenter = null;
    }
}
