package com.baidu.navisdk.pronavi.ui.settingpage;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.util.common.LogUtil2;

/**
 * The guidance settings page of the guidance page. This build has no settings page view; a request to open it
 * (api 10001, e.g. after a yaw) is logged.
 */
public class RGSettingPageComponent extends RGUiComponent<RGUiContext> {

    public RGSettingPageComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        return "RGSettingPageComponent";
    }

    @Override
    public ApiResult execute(Api api) {
        // Api 10001 is answered here with no result; every other id goes to the base class.
        if (api.getId() == 10001) {
            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2.PRO_NAV.e(logTag, "open the settings page: none in this build");
            }
            return null;
        }
        return super.execute(api);
    }
}
