/*
 * Shows a panel that asks whether a road event is still there. Its title is built from the
 * repository title of the event's report type, and it has a countdown and four buttons. attach
 * inflates the layout and adds it to the parent. Each button runs its action through the base
 * class's executeAction and then calls onDestroy, which detaches the view and drops both view
 * references, so later countdown ticks do nothing.
 */
package com.baidu.navisdk.ugc.report.ui.innavi.verifyevent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ugc.report.data.datarepository.ReportRepositoryHolder;
import com.baidu.navisdk.ugc.report.ui.innavi.main.AbsUgcEventVerifyPanel;
import com.baidu.navisdk.ugc.report.ui.innavi.main.UgcReportNaviMainContract;

import org.jetbrains.annotations.NotNull;

/** Asks whether a road event is still there; each button answers through executeAction. */
public class VerifyEventPanel extends AbsUgcEventVerifyPanel {
    private View contentView;
    private TextView countDownView;

    public VerifyEventPanel(UgcReportNaviMainContract.Presenter presenter, @NotNull VerifyEventData verifyEventData) {
        super(presenter, verifyEventData);
    }

    @Override
    public boolean attach(@NotNull Context context, @NotNull ViewGroup parent) {
        // Inflated with attachToRoot false so the parent's layout params apply, and added to the
        // parent explicitly at the end.
        contentView = LayoutInflater.from(context).inflate(R.layout.nsdk_layout_ugc_verify_event, parent, false);
        TextView title = contentView.findViewById(R.id.ugc_verify_title);
        title.setText(context.getString(R.string.nsdk_string_ugc_verify_question,
                ReportRepositoryHolder.getRepository(verifyEventData.eventType).title));
        countDownView = contentView.findViewById(R.id.ugc_verify_countdown);
        bind(R.id.ugc_verify_exist, Action.CLICK_EXIST);
        bind(R.id.ugc_verify_not_exist, Action.CLICK_NONE_EXIST);
        bind(R.id.ugc_verify_add_progress, Action.CLICK_ADD_PROGRESS);
        bind(R.id.ugc_verify_close, Action.CLICK_CLOSE);
        parent.addView(contentView);
        return true;
    }

    /**
     * The action runs before onDestroy, while the view and its parent are still in place; every
     * button closes the panel after answering.
     */
    private void bind(int id, final Action action) {
        contentView.findViewById(id).setOnClickListener(v -> {
            executeAction(action);
            onDestroy();
        });
    }

    @Override
    public void updateCountDownText(long time) {
        // Null before attach and after onDestroy, so ticks outside that span are ignored.
        if (countDownView != null) {
            countDownView.setText(time + "s");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The parent is checked because onDestroy can run twice (a button and then the base class)
        // or before attach.
        if (contentView != null && contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        contentView = null;
        countDownView = null;
    }
}
