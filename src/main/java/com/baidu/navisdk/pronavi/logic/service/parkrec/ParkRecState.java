package com.baidu.navisdk.pronavi.logic.service.parkrec;

/** The state of the destination car-park recommendation (no reader of its parts yet). */
public class ParkRecState {
}
