/*
 * Builds the bottom bar's ETA view and keeps it current. The component starts on the
 * "bottom_eta_init" page event, which the bottom bar component sends once its bar exists. It fills
 * each new view from the ETA model's current destination data, then redraws it from that model's
 * destination live data.
 */
package com.baidu.navisdk.pronavi.ui.newnavi.component;

import android.content.res.Configuration;
import android.view.View;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.data.RGDestinationShowData;
import com.baidu.navisdk.pronavi.data.model.RGEtaM;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.newnavi.bottom.RGNewNaviEtaView;
import com.baidu.navisdk.ui.routeguide.model.RGDestinationEtaModel;

/**
 * The ETA of the bottom bar: the remaining distance and time to the destination, the arrival time and the traffic
 * lights left, from the page's ETA model. It waits for the bottom bar ("bottom_eta_init") and sits in its ETA place.
 */
public class RGNewEtaComponent extends RGUiComponent<RGUiContext> {
    private RGNewNaviEtaView etaView;

    public RGNewEtaComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        return "RGNewEtaComponent";
    }

    @Override
    public String[] initTriggers() {
        // Starting on this event puts the bottom bar, which holds the ETA place, on the page
        // first.
        return new String[]{"bottom_eta_init"};
    }

    @Override
    public int containerId() {
        return R.id.bn_rg_bottombar_eta_container;
    }

    @Override
    public View onContentViewCreate(int orientation, View parentModuleContentView) {
        // Each call, as on a screen turn, replaces the view; the old one is disposed first so that
        // only one view is live.
        if (etaView != null) {
            etaView.dispose();
        }
        etaView = new RGNewNaviEtaView(uiContext.getContext());
        // Every orientation other than landscape counts as portrait. Both flags are set before
        // initView.
        etaView.setMIsPort(orientation != Configuration.ORIENTATION_LANDSCAPE);
        etaView.setMIsICar(uiContext.isICar());
        etaView.initView();
        RGEtaM etaModel = uiContext.getModel(RGEtaM.class);
        if (etaModel != null) {
            // Filled at once from the model's current value, so a rebuilt view does not stay empty
            // until the next update.
            showEta(etaModel.getDestinationModel());
        }
        return etaView;
    }

    @Override
    public void initLiveData() {
        super.initLiveData();
        RGEtaM etaModel = uiContext.getModel(RGEtaM.class);
        if (etaModel != null) {
            observeLiveData(etaModel.getDestinationLiveData(), this::showEta);
        }
    }

    private void showEta(RGDestinationEtaModel eta) {
        // A missing view, a null ETA, or one the model marks invalid leaves the last shown values
        // in place. Each shown update is stamped with the current time.
        if (etaView == null || eta == null || !eta.isValid()) {
            return;
        }
        etaView.updateDestinationEtaInfo(new RGDestinationShowData(eta, System.currentTimeMillis()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (etaView != null) {
            etaView.dispose();
            etaView = null;
        }
    }
}
