package com.baidu.navisdk.ugc.report.ui.innavi.sub;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;

/** The page of one report type: its title, a row per sub type (the chosen one marked) and a close button. */
public class SubPanelView {
    private final View contentView;
    private final TextView titleView;
    private final LinearLayout optionsView;
    private SubPanelController controller;

    /**
     * The page looks the same on either kind of panel (panelType) and wherever the report is made from
     * (reportSource, which the controller sends); compact leaves the title out.
     */
    public SubPanelView(Context context, int panelType, int reportSource, boolean compact) {
        // Inflated without a parent; the caller places getContentView() itself.
        contentView = LayoutInflater.from(context).inflate(R.layout.nsdk_layout_ugc_report_sub_panel, null);
        titleView = contentView.findViewById(R.id.ugc_sub_title);
        titleView.setVisibility(compact ? View.GONE : View.VISIBLE);
        optionsView = contentView.findViewById(R.id.ugc_sub_options);
        // A click before setController, or while the controller is null, does nothing.
        contentView.findViewById(R.id.ugc_sub_close).setOnClickListener(v -> {
            if (controller != null) {
                controller.dismiss();
            }
        });
    }

    public void setController(SubPanelController controller) {
        this.controller = controller;
    }

    public View getContentView() {
        return contentView;
    }

    /** Shows the title and one row per sub type; selected is the chosen sub type's code (index plus one), 0 none. */
    void bind(String title, String[] subTitles, int selected) {
        titleView.setText(title);
        // Rows are rebuilt on each bind, so a second call replaces them rather than adding more.
        optionsView.removeAllViews();
        Context context = contentView.getContext();
        for (int i = 0; i < subTitles.length; i++) {
            // Codes start at 1 so that 0 can mean none. For example, the third row (i 2) sends 3.
            final int subType = i + 1;
            // Inflated against optionsView for its layout params, but attached only by addView
            // below.
            TextView option = (TextView) LayoutInflater.from(context)
                    .inflate(R.layout.nsdk_layout_ugc_report_sub_option, optionsView, false);
            option.setText(subTitles[i]);
            option.setSelected(subType == selected);
            option.setOnClickListener(v -> {
                if (controller != null) {
                    controller.choose(subType);
                }
            });
            optionsView.addView(option);
        }
    }
}
