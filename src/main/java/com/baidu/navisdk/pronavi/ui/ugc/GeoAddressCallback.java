/*
 * Receives the address found by the report model's current-location lookup and passes it to its
 * owning panel component, which sends it to the Talos page as the "ugc_report_location_geo_name"
 * event. The component creates it lazily and hands it over while it builds the report bundle.
 */
package com.baidu.navisdk.pronavi.ui.ugc;

import com.baidu.navisdk.ugc.talos.report.BNUgcReportTalos;
import com.baidu.navisdk.util.common.LogUtil2;

import org.jetbrains.annotations.NotNull;

public final class GeoAddressCallback implements BNUgcReportTalos.BNUgcGeoAddressCallback {
    public final RGUgcReportPanelTalosComponent component;

    @Override
    public void onGeoAddressResult(@NotNull String address) {
        if (LogUtil2.PRO_NAV.isOpen()) {
            LogUtil2.PRO_NAV.e(RGUgcReportPanelTalosComponent.getLogTag(this.component), "onGeoAddressSuccess: " + address);
        }
        // Goes through a static helper because uploadReportedGeoNameToFe is private to the
        // component.
        RGUgcReportPanelTalosComponent.uploadGeoName(this.component, address);
    }

    public GeoAddressCallback(RGUgcReportPanelTalosComponent component) {
        this.component = component;
    }
}
