/*
 * Supplies the lazy factory for RGMultiMapStateM's map type and state holder. invoke returns an
 * empty SafeMutableLiveData, so the value stays null until updateCurrentTypeState first posts a
 * record; updateCurrentState is ignored until then.
 */
package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

// Initializer for mapCurrentTypeState$delegate
public final class MapCurrentTypeInitializer extends Lambda<SafeMutableLiveData<RGMultiMapStateM.MultiMapTypeState>> implements Function0<SafeMutableLiveData<RGMultiMapStateM.MultiMapTypeState>> {
    public static final MapCurrentTypeInitializer INSTANCE = new MapCurrentTypeInitializer();

    @Override
    @NotNull
    public final SafeMutableLiveData<RGMultiMapStateM.MultiMapTypeState> invoke() {
        return new SafeMutableLiveData<>();
    }

    public MapCurrentTypeInitializer() {
        super(0);
    }
}
