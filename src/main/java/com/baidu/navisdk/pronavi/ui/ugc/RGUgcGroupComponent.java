package com.baidu.navisdk.pronavi.ui.ugc;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup;
import com.baidu.navisdk.uiframe.UiModule;

/**
 * The UGC (road event report) parts of the page as one: asked whether a report panel shows (10001, the answer in
 * resultA), or told that a panel of the page covers their place (10003), which closes the report panels.
 */
public class RGUgcGroupComponent extends RGUiModuleGroup<RGUiContext> {

    public RGUgcGroupComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        return "RGUgcGroupComponent";
    }

    @Override
    public ApiResult execute(Api api) {
        switch (api.getId()) {
            case 10001: {
                boolean visible = false;
                for (UiModule module : getModuleMap().values()) {
                    // True if any report component shows its panel; with no such child the answer
                    // is false.
                    visible |= module instanceof RGUgcComponent && ((RGUgcComponent) module).isReportPanelShowing();
                }
                return ApiResult.create().setResult(visible);
            }
            case 10003:
                // Every report component closes its panel; other children are left alone, and no
                // result is returned.
                for (UiModule module : getModuleMap().values()) {
                    if (module instanceof RGUgcComponent) {
                        ((RGUgcComponent) module).closeReportPanel();
                    }
                }
                return null;
            default:
                return super.execute(api);
        }
    }
}
