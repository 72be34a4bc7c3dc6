/*
 * Drives the trajectory recorder through the navigation lifecycle. onPreStart marks the record
 * state as pre-started and not navigating. onPostReallyStart flips both flags and starts
 * recording, and onRelease stops it. Start and stop both pass a source type derived from the
 * context's vehicle type, so both use the same type unless that value changes in between.
 */
package com.baidu.navisdk.b4nav.func.trajectory;

import com.baidu.navisdk.b4nav.framework.func.CoreFunc;
import com.baidu.navisdk.b4nav.framework.repository.DataRepository;
import com.baidu.navisdk.comapi.trajectory.TrajectoryFromType;
import com.baidu.navisdk.comapi.trajectory.TrajectoryManager;

/**
 * 轨迹功能（开始和结束记录打点）
 **/
public class TrajectoryFunc extends CoreFunc<DataRepository> {

    private TrajectoryFromType getTrajectoryType() {
        int vehicleType = context.getVehicleType();
        // 1 maps to the car route type, 2 to motor and 3 to truck; any other value, such as 0,
        // falls back to car.
        switch (vehicleType) {
            case 1:
                return TrajectoryFromType.TRAJECTORY_FROM_ROUTE_CAR;
            case 2:
                return TrajectoryFromType.TRAJECTORY_FROM_MOTOR_ROUTE;
            case 3:
                return TrajectoryFromType.TRAJECTORY_FROM_TRUCK_ROUTE;
            default:
                return TrajectoryFromType.TRAJECTORY_FROM_ROUTE_CAR;
        }
    }

    @Override
    public void onRelease() {
        super.onRelease();
        // 导航结束轨迹记录结束
        TrajectoryManager.getInstance().getRecorder().stopRecord(getTrajectoryType());
    }


    /**
     * Pausing and stopping only delegate to the base class, so recording keeps running until
     * onRelease.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onPreStart() {
        super.onPreStart();
        TrajectoryManager.getInstance().getRecorder().getRecordState().setPreStart(true);
        TrajectoryManager.getInstance().getRecorder().getRecordState().setNaviStarted(false);
    }

    @Override
    public void onPostReallyStart() {
        super.onPostReallyStart();
        // The flags flip before startRecord is called.
        TrajectoryManager.getInstance().getRecorder().getRecordState().setPreStart(false);
        TrajectoryManager.getInstance().getRecorder().getRecordState().setNaviStarted(true);
        // 导航开始轨迹记录开始
        TrajectoryManager.getInstance().getRecorder().startRecord(getTrajectoryType());
    }

    @Override
    public String getFuncName() {
        return "TrajectoryFunc";
    }
}
