package com.baidu.navisdk.pronavi.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.vm.RGACETrafficLightVM;
import com.baidu.navisdk.ui.util.DimenUtil;

/**
 * The green-wave panel under the 3D speed view: the traffic-light panel's text over the advised speed band
 * ("min~max km/h"); each line hides until it has something to show.
 */
public final class RGACE3DGreenLightSpeedView extends LinearLayout {
    private final TextView textView;
    private final TextView rangeView;

    public RGACE3DGreenLightSpeedView(Context context, int orientation) {
        // the item sizes the view for the orientation (2: landscape) by its layout params; it lays out alike in both
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.nsdk_rg_ace_green_light_speed_bg);
        textView = new TextView(context);
        textView.setTextColor(DimenUtil.getColor(R.color.nsdk_rg_gp_text));
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setVisibility(GONE);
        rangeView = new TextView(context);
        rangeView.setTextColor(DimenUtil.getColor(R.color.nsdk_rg_gp_text));
        rangeView.setVisibility(GONE);
        addView(textView);
        addView(rangeView);
    }

    public void setSpeedRange(int maxSpeed, int minSpeed) {
        // The parameters come max first, but the string gets min first: setSpeedRange(60, 40)
        // gives 40, then 60.
        rangeView.setText(getResources().getString(R.string.nsdk_rg_ace_green_light_speed_range, minSpeed, maxSpeed));
        // Once set, the range line stays visible; nothing here hides it again.
        rangeView.setVisibility(VISIBLE);
    }

    public void updatePanelData(RGACETrafficLightVM.Model model) {
        // A null model or empty text clears the line and hides it.
        boolean hasText = model != null && !TextUtils.isEmpty(model.text);
        textView.setText(hasText ? model.text : null);
        textView.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
}
