package com.baidu.navisdk.pronavi.ui.bucket.component;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup;
import com.baidu.navisdk.pronavi.ui.bucket.RGBaseBucketComponent;
import com.baidu.navisdk.uiframe.UiModule;

/**
 * The buckets of the guidance page (beside and below the guide panel) as one: a part of the page whose view changed
 * asks it to lay them out again (2010 a parking tip, 2022 the lane line), or to refresh one item's visibility (1017,
 * paramA the item's id); each bucket set up does so.
 */
public class RGBucketGroupComponent extends RGUiModuleGroup<RGUiContext> {

    public RGBucketGroupComponent(RGUiContext context) {
        super(context);
    }

    @Override
    public String getFuncName() {
        return "RGBucketGroupComponent";
    }

    @Override
    public ApiResult execute(Api api) {
        switch (api.getId()) {
            // These ids only make every bucket recompute its item visibility; the api is not
            // passed on.
            case 2010:
            case 2022:
                for (UiModule module : getModuleMap().values()) {
                    if (module instanceof RGBaseBucketComponent) {
                        ((RGBaseBucketComponent<?>) module).refreshAllVisible();
                    }
                }
                return null;
            case 1017:
                // Only bucket components get the api, each running it on its own items.
                for (UiModule module : getModuleMap().values()) {
                    if (module instanceof RGBaseBucketComponent) {
                        module.execute(api);
                    }
                }
                // Handled here; the super class does not see 1017, 2010 or 2022.
                return null;
            default:
                // Every other id is left to the super class.
                return super.execute(api);
        }
    }
}
