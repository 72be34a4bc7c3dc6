/*
 * Holds the latest driving distance and time data in a LiveData so observers see each update. A
 * default data object is set at creation, so there is a value before the first update; updateData
 * replaces it and logs it when PRO_NAV logging is on.
 */
package com.baidu.navisdk.pronavi.logic.driving;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.util.common.LogUtil2;

import androidx.lifecycle.ViewModel;

public class RGDrivingDistanceTimeViewModel extends ViewModel{

    /**
     * Field initializers run before this body, so distanceTimeData already exists when the default
     * value is set here.
     */
    public RGDrivingDistanceTimeViewModel() {
        RGDrivingDistanceTimeData data = new RGDrivingDistanceTimeData();
        distanceTimeData.setValue(data);
    }
    
    public SafeMutableLiveData<RGDrivingDistanceTimeData> distanceTimeData = new SafeMutableLiveData<>();

    public void updateData(RGDrivingDistanceTimeData data) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.log("RGDrivingDistanceTimeVi", "updateData: " + data);
        }
        distanceTimeData.setValue(data);
    }

    /**
     * Returns the same object as the public field, typed as LiveData so callers of this getter
     * cannot set values.
     */
    public LiveData<RGDrivingDistanceTimeData> getData() {
        return distanceTimeData;
    }
}
