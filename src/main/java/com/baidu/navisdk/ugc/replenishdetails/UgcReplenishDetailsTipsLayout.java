package com.baidu.navisdk.ugc.replenishdetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.InitListenerRegistry;

/**
 * The tips row on top of the report panel: after a report it offers to add details to it, to verify an event, or to
 * look at the reports made, each on its page.
 */
public class UgcReplenishDetailsTipsLayout extends LinearLayout {
    private final TextView titleView;
    private final TextView descView;
    private final Button actionButton;
    /**
     * The last show call with its arguments, so refresh() can repeat it. It is null until the
     * first show.
     */
    private Runnable lastShown;

    /** Told of the sub status (event type) a tip is about when the user opens it. */
    public interface OnSelectedListener {
        void onItemSelected(int subStatus);
    }

    /** Told when the tips change what the panel shows behind them (1: tips shown). */
    public interface OnPanelBackgroundListener {
        void updateView(int reportStatus);
    }

    public UgcReplenishDetailsTipsLayout(Context context) {
        this(context, null);
    }

    public UgcReplenishDetailsTipsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.nsdk_layout_ugc_replenish_tips, this, true);
        titleView = findViewById(R.id.ugc_tips_title);
        descView = findViewById(R.id.ugc_tips_desc);
        actionButton = findViewById(R.id.ugc_tips_action);
    }

    public <L extends OnSelectedListener & OnPanelBackgroundListener> void showReplenishTips(int eventId, String title,
            int eventType, String desc, String pageUrl, L listener, int comeFrom) {
        // Recorded before showing, so refresh() replays this exact call.
        lastShown = () -> showReplenishTips(eventId, title, eventType, desc, pageUrl, listener, comeFrom);
        show(title, desc, R.string.nsdk_string_ugc_tips_replenish, eventType, listener,
                () -> InitListenerRegistry.openScheme(pageUrl));
    }

    public <L extends OnSelectedListener & OnPanelBackgroundListener> void showEventTips(int eventId, String title,
            int eventType, String pageUrl, L listener, int comeFrom) {
        lastShown = () -> showEventTips(eventId, title, eventType, pageUrl, listener, comeFrom);
        show(title, null, R.string.nsdk_string_ugc_tips_verify, eventType, listener,
                () -> InitListenerRegistry.openScheme(pageUrl));
    }

    public <L extends OnSelectedListener & OnPanelBackgroundListener> void showRecordTips(int lastId, String title,
            int eventType, String pageUrl, L listener) {
        lastShown = () -> showRecordTips(lastId, title, eventType, pageUrl, listener);
        // The record count is read here, so the text only follows changes to the id list when
        // refresh() runs.
        show(title, getContext().getString(R.string.nsdk_string_ugc_tips_records,
                UgcReplenishDetailsH5Controller.INSTANCE.getIdList().size()), R.string.nsdk_string_ugc_tips_open_records,
                eventType, listener, UgcReplenishDetailsH5Controller.INSTANCE::openReportPage);
    }

    /** Shows the last tips again (their figures may have changed). */
    public void refresh() {
        // Nothing happens before any tips have been shown.
        if (lastShown != null) {
            lastShown.run();
        }
    }

    private <L extends OnSelectedListener & OnPanelBackgroundListener> void show(String title, String desc,
            int actionText, final int eventType, final L listener, final Runnable open) {
        titleView.setText(title);
        descView.setText(desc);
        // A null or empty desc hides the line. Event tips always pass null.
        descView.setVisibility(desc == null || desc.isEmpty() ? GONE : VISIBLE);
        actionButton.setText(actionText);
        // Each show replaces the previous click action. The listener hears the event type before
        // the page opens.
        actionButton.setOnClickListener(v -> {
            listener.onItemSelected(eventType);
            open.run();
        });
        setVisibility(VISIBLE);
        // 1 tells the panel that the tips row shows.
        listener.updateView(1);
    }
}
