/*
 * Declares the steps a map helper receives as the multi-map logic switches among the 2D, 3D and
 * split maps. It also adds or removes the helper's map in a container and passes on size,
 * orientation, day/night, browse and pause/resume changes.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.helper;

import android.os.Bundle;
import android.view.ViewGroup;

import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MultiMapState;
import com.baidu.navisdk.pronavi.logic.func.multimap.params.ContainerParams;
import com.baidu.navisdk.pronavi.logic.func.multimap.params.SwitchParams;

/**
 * One map's part in switching between the 2D, 3D and split maps. Every step does nothing unless a helper
 * overrides it; destroy tears the helper's map down.
 */
public interface IMapHelper {
    default void from2DTo3D(SwitchParams params) {
    }

    default void from3DTo2D(SwitchParams params) {
    }

    default void from2DToSplit(SwitchParams params) {
    }

    default void from3DToSplit(SwitchParams params) {
    }

    default void fromSplitTo2D(SwitchParams params) {
    }

    default void fromSplitTo3D(SwitchParams params) {
    }

    /**
     * The map is added into the given container view, laid out by the container params, for this
     * orientation.
     */
    default void createAndAddMap(int orientation, ViewGroup mapViewContainer, ContainerParams container) {
    }

    default void destroyAndRemoveMap(int orientation) {
    }

    /**
     * By default destroy only delegates, so a helper that overrides destroyAndRemoveMap also gets
     * that teardown through destroy. A helper that overrides destroy skips it unless it calls it.
     */
    default void destroy(int orientation) {
        destroyAndRemoveMap(orientation);
    }

    default void sizeChanged(int orientation, MultiMapState mapState, ContainerParams container) {
    }

    /**
     * Besides the new orientation, map state and container, this gets a Bundle of extra data.
     */
    default void orientationChanged(int orientation, MultiMapState mapState, ContainerParams container, Bundle data) {
    }

    default void dayNightChanged(boolean isDay) {
    }

    default void setBrowseStatus(boolean isBrowseStatus) {
    }

    default void pauseMap() {
    }

    default void resumeMap() {
    }
}
