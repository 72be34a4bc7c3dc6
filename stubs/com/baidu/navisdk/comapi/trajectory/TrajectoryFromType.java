// Stand-in for the navigation engine's trajectory source types (what kind of route a recorded track belongs to).
package com.baidu.navisdk.comapi.trajectory;

public enum TrajectoryFromType {
    TRAJECTORY_FROM_ROUTE_CAR,
    TRAJECTORY_FROM_MOTOR_ROUTE,
    TRAJECTORY_FROM_TRUCK_ROUTE
}
