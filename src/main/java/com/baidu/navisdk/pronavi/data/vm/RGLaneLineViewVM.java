package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.model.LaneLineViewModel;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.ui.routeguide.model.RGLaneInfoNewModel;

import java.util.ArrayList;

/**
 * View model of the lane lines, over the page's lane-line model: the lane images (the 3D lane view's), whether lane
 * lines are to be displayed, and the engine's lane information.
 */
public final class RGLaneLineViewVM extends RGBaseVM {
    private LaneLineViewModel laneModel;

    @Override
    public void onCreate() {
        super.onCreate();
        RGUiContext context = getUiContext();
        // Without a UI context, a standalone model is used, so the getters never return null;
        // nothing else writes to that model, though.
        laneModel = context == null ? new LaneLineViewModel() : context.getModel(LaneLineViewModel.class);
    }

    private LaneLineViewModel model() {
        if (laneModel == null) {
            // A getter called before onCreate runs onCreate here, including super.onCreate().
            onCreate();
        }
        return laneModel;
    }

    public LiveData<ArrayList<Integer>> getLaneLineItems() {
        return model().getLaneLineDataFor3D();
    }

    public LiveData<Boolean> getLaneLineDisplayState() {
        return model().getLaneShowModel();
    }

    public LiveData<RGLaneInfoNewModel> getLaneInfoData() {
        return model().getOriginalLaneData();
    }

    /** The engine shows lanes now and they are ready to draw. */
    public boolean isLaneShow() {
        return model().isLaneShow();
    }

    /** Lane lines are to be displayed. */
    public boolean isLaneLineEnabled() {
        // Null counts as not enabled.
        return Boolean.TRUE.equals(getLaneLineDisplayState().getValue());
    }
}
