/*
 * Supplies a new, empty String-to-Boolean HashMap on each invocation, and the single shared
 * INSTANCE serves as a stateless no-argument factory.
 */
package com.baidu.navisdk.pronavi.newenergy.ui.bucket;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ShowStaticRecordInitializer extends Lambda<HashMap<String, Boolean>>
        implements Function0<HashMap<String, Boolean>> {
    public static final ShowStaticRecordInitializer INSTANCE = new ShowStaticRecordInitializer();

    public ShowStaticRecordInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final HashMap<String, Boolean> invoke() {
        // A capacity of 8 and a load factor of 1.0 let eight entries fit before the map resizes.
        return new HashMap<>(8, 1.0f);
    }
}
