/*
 * Reads the end-charge time limit from the cloud configuration's common settings, as a
 * zero-argument function shared through one singleton instance.
 */
package com.baidu.navisdk.pronavi.newenergy.logic.services;

import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class EndChargeTimeLimitProvider extends Lambda<Integer>
        implements Function0<Integer> {
    public static final EndChargeTimeLimitProvider INSTANCE = new EndChargeTimeLimitProvider();

    public EndChargeTimeLimitProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final Integer invoke() {
        // Scales the configured value by 60, so a configured 5 yields 300.
        return CloudConfigManager.getInstance().commonConfig.endChargeTimeLimit * 60;
    }
}
