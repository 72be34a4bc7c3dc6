/*
 * Bucket group component for the new-energy page, whose constructor requires a NewEnergyPage.
 * execute forwards every Api call to the base group unchanged and returns its result, which may be
 * null.
 */
package com.baidu.navisdk.pronavi.newenergy.ui.bucket.component;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.pronavi.newenergy.NewEnergyPage;
import com.baidu.navisdk.pronavi.ui.bucket.component.RGBucketGroupComponent;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class RGNewEnergyBucketModuleGroup extends RGBucketGroupComponent {
    public RGNewEnergyBucketModuleGroup(@NotNull final NewEnergyPage context) {
        super(context);
    }

    @Override
    @Nullable
    public ApiResult execute(@NotNull Api api) {
        return super.execute(api);
    }
}
