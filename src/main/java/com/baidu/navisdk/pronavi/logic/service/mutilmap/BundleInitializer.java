package com.baidu.navisdk.pronavi.logic.service.mutilmap;

import android.os.Bundle;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.NotNull;

/**
 * Lazy factory for the service's cached HD guide data bundle, filled and cleared by lane messages.
 */
public final class BundleInitializer extends Lambda<Bundle> implements Function0<Bundle> {
    public static final BundleInitializer INSTANCE = new BundleInitializer();

    @Override
    @NotNull
    public final Bundle invoke() {
        return new Bundle();
    }

    public BundleInitializer() {
        super(0);
    }
}
