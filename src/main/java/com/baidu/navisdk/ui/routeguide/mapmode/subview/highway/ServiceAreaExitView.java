/*
 * Shows the exit or entrance label, exit code and direction name for a highway service area, on
 * either the top panel (panelType 0) or the bottom panel (panelType 1). The constructor stores
 * panelType before calling initViews, which reads it to pick the text colour and looks the text
 * views up on rootView. updateData rewrites the texts only when isDataChanged reports a new bean,
 * but it always records the bean in currentData.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview.highway;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.module.pronavi.model.BNServiceAreaBean;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.StringUtils;
import com.baidu.navisdk.util.jar.JarUtils;

public class ServiceAreaExitView extends HighwayBaseView {

    public int panelType; // 0表示顶部面板，1表示底部面板
    /**
     * This height is applied only by getLayoutParams for the bottom panel.
     */
    public int panelHeight;
    public TextView exitOrEnterView;
    public TextView exitCodeView;
    public TextView exitNameView;

    public ServiceAreaExitView(int type, RGUiContext RGUIContext, int panelType, ViewGroup container) {
        super(RGUIContext, type, container);
        this.panelType = panelType;
        this.panelHeight = HighwayDimens.getInstance().getDimension("high_way", R.dimen.nsdk_rg_hw_service_area_bottom_panel_height);
        // This must run after panelType is assigned, because both the colour choice here and the
        // line count in setExitName depend on it.
        initViews();
    }

    public ViewGroup.MarginLayoutParams getLayoutParams() {
        // The bottom panel gets a fixed height from the dimension resource, and any other
        // panelType wraps its content in both directions.
        if (panelType == 1) {
            return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, panelHeight);
        }
        return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Nothing is bound here because the constructor already finds the views through initViews.
     */
    @Override
    public void bindViews(View view) {
    }

    private void initViews() {
        exitOrEnterView = (TextView) rootView.findViewById(R.id.bnavi_rg_hw_service_panel_exit_or_enter);
        exitCodeView = (TextView) rootView.findViewById(R.id.bnavi_rg_hw_service_panel_exit_code);
        exitNameView = (TextView) rootView.findViewById(R.id.bnavi_hw_exit_panel_name);
        int textColor;
        // Any panelType other than 0 falls through to the bottom colour, which is applied to the
        // label and the code but not to the name.
        if (panelType == 0) {
            textColor = JarUtils.getResources().getColor(R.color.nsdk_rg_hw_service_exit_code_top);
        } else {
            textColor = JarUtils.getResources().getColor(R.color.nsdk_rg_hw_service_exit_code_bottom);
        }
        exitOrEnterView.setTextColor(textColor);
        exitCodeView.setTextColor(textColor);
    }
    public void setExitCode(String exitCode) {
        if (exitCodeView != null) {
            // When StringUtils.isEmpty reports the code as empty, the view is set to GONE so it
            // takes no space.
            if (!StringUtils.isEmpty(exitCode)) {
                exitCodeView.setText(exitCode);
                exitCodeView.setVisibility(View.VISIBLE);
            } else {
                exitCodeView.setVisibility(View.GONE);
            }
        }
    }

    public void setExitOrEnter(String exitOrEnter) {
        if (exitOrEnterView != null) {
            exitOrEnterView.setText(exitOrEnter);
        }
    }

    public void setExitName(String exitName) {
        if (exitNameView != null) {
            // The top panel allows two lines for the name and the bottom panel allows one, which
            // fits its fixed panelHeight.
            if (panelType == 0) {
                // 顶部显示两行，底部只显示一行
                exitNameView.setMaxLines(2);
            } else {
                exitNameView.setMaxLines(1);
            }
            exitNameView.setText(exitName + " 方向");
        }
    }

    @Override
    public void updateData(BNServiceAreaBean data) {
        // A null bean clears currentData and leaves the views showing their previous text.
        if (data == null) {
            currentData = null;
            return;
        }
        if (isDataChanged(data)) {
            // Type 2 shows the entrance label and types 3 or 5 show the exit label. Any other type
            // leaves the label text unchanged from the last bean.
            if (data.getEntryExitType() == 2) {
                setExitOrEnter("入口");
            } else if (data.getEntryExitType() == 3 || data.getEntryExitType() == 5) {
                setExitOrEnter("出口");
            }
            if (LogUtil.LOGGABLE) {
            }
            setExitName(data.getDirectionName());
            setExitCode(data.getExitCode());
        }
        // The bean is stored even when unchanged, so the next isDataChanged call compares against
        // the latest one.
        currentData = data;
    }

    @Override
    public String getName() {
        return "BNServiceAreaExitView";
    }

    @Override
    public int getLayoutId() {
        return R.layout.nsdk_layout_hw_service_exit_view;
    }

}
