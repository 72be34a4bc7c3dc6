/*
 * Answers guidance API queries by reading the device's location settings. Ids other than 1 fall
 * through to the base service.
 */
package com.baidu.navisdk.pronavi.logic.service.devicestate;

import android.content.Context;
import android.location.LocationManager;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;

/** The state of the device during guidance: api 1 answers whether its GPS is switched on. */
public final class RGDeviceStateService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> {
    public RGDeviceStateService(C context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        return "RGDeviceStateService";
    }

    @Override
    public ApiResult execute(Api api) {
        if (api.getId() == 1) {
            Context context = getContext().getApplicationContext();
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // If there is no LocationManager, GPS counts as off rather than the query failing. The
            // system-service lookup uses the application context.
            boolean gpsOn = lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            return ApiResult.create().setResult(gpsOn);
        }
        return super.execute(api);
    }
}
