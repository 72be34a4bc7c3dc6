package com.baidu.navisdk.pronavi.logic.driving;

/** The distance and time driven so far, as the driving view model publishes it (no value is read yet). */
public class RGDrivingDistanceTimeData {
}
