package com.baidu.navisdk.pronavi.newenergy.ui.bucket;

import java.util.HashMap;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.NotNull;

/**
 * Builds the per-item map that records which uids already reported a show statistic.
 */
public final class ShowStaticRecordInitializer extends Lambda<HashMap<String, Boolean>>
        implements Function0<HashMap<String, Boolean>> {
    public static final ShowStaticRecordInitializer INSTANCE = new ShowStaticRecordInitializer();

    public ShowStaticRecordInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final HashMap<String, Boolean> invoke() {
        // Capacity 8 with load factor 1.0 holds eight entries before resizing.
        return new HashMap<>(8, 1.0f);
    }
}
