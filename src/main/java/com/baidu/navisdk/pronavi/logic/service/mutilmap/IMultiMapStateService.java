package com.baidu.navisdk.pronavi.logic.service.mutilmap;

import com.baidu.navisdk.pronavi.data.model.RGMultiMapStateM;
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MultiMapState;
import com.baidu.navisdk.pronavi.logic.func.multimap.params.AnimParams;
import com.baidu.navisdk.pronavi.logic.func.multimap.params.ContainerParams;

/** The multi-map (2D / 3D / split) service as the multi-map view model reaches it. */
public interface IMultiMapStateService {
    /** The user chose the state; true when the map switched to it or needs no switch. */
    boolean onUserUpdateCurrentState(MultiMapState state);

    /**
     * The map's style changed; true is the day style.
     */
    void onDayNightModeChange(boolean dayStyle);

    void onSizeChanged();

    /**
     * Orientation as in the guide service: 1 portrait, 2 landscape.
     */
    void updateCurrentOrientation(int orientation, ContainerParams container, boolean isConfigChange);

    void switchState(int orientation, RGMultiMapStateM.MultiMapTypeState typeState, ContainerParams containerParams,
            AnimParams anim);
}
