package com.baidu.navisdk.pronavi.logic.service.mutilmap;

import java.util.HashSet;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.NotNull;

public final class TempExitSceneSetInitializer extends Lambda<HashSet<String>> implements Function0<HashSet<String>> {
    public static final TempExitSceneSetInitializer INSTANCE = new TempExitSceneSetInitializer();

    @Override
    @NotNull
    public final HashSet<String> invoke() {
        // Load factor 1.0 lets the set hold four scenes before resizing; an empty set means no
        // scene keeps 3D map shielded.
        return new HashSet<>(4, 1.0F);
    }

    public TempExitSceneSetInitializer() {
        super(0);
    }
}
