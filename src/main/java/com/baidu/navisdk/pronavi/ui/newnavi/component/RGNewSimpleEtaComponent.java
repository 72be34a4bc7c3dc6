package com.baidu.navisdk.pronavi.ui.newnavi.component;

import android.view.View;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.RGDestinationShowData;
import com.baidu.navisdk.pronavi.data.model.RGEtaM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup;
import com.baidu.navisdk.ui.routeguide.model.RGDestinationEtaModel;
import com.baidu.navisdk.util.jar.JarUtils;

/**
 * The ETA bar of the simple guide (the page in simple mode shows it instead of the bottom bar): the remaining
 * distance and time to the destination and the arrival time, with the simple "continue" button (its child) in it.
 */
public class RGNewSimpleEtaComponent extends RGUiModuleGroup<RGUiContext> {
    private View bar;
    private TextView remainText;

    public RGNewSimpleEtaComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        return "RGNewSimpleEtaComponent";
    }

    @Override
    public int containerId() {
        // Uses the bottom bar's container; only one of the two bars is visible, chosen by simple
        // mode.
        return R.id.bnav_rg_bottombar_container;
    }

    @Override
    public View onContentViewCreate(int orientation, View parentModuleContentView) {
        bar = JarUtils.inflate(uiContext.getContext(), R.layout.nsdk_layout_rg_simple_eta, null);
        remainText = bar.findViewById(R.id.bnav_rg_simple_eta_remain);
        // Visibility follows simple mode only when the view is created.
        bar.setVisibility(uiContext.isSimpleMode() ? View.VISIBLE : View.GONE);
        return bar;
    }

    @Override
    public void initLiveData() {
        super.initLiveData();
        RGEtaM etaModel = uiContext.getModel(RGEtaM.class);
        if (etaModel != null) {
            // Observed with this component as the lifecycle owner, so updates stop with it.
            etaModel.getDestinationLiveData().observe(this, this::showEta);
        }
    }

    private void showEta(RGDestinationEtaModel eta) {
        // Null or invalid ETAs leave the last text shown.
        if (remainText == null || eta == null || !eta.isValid()) {
            return;
        }
        RGDestinationShowData texts = new RGDestinationShowData(eta, System.currentTimeMillis());
        // One line: remaining distance, one space, remaining time, two spaces, arrival time.
        remainText.setText(texts.remainDistS + " " + texts.remainTimeS + "  " + texts.arriveTimeS);
    }
}
