package com.baidu.navisdk.module.pronavi.model;

/** The free-space detail of a service area's car park, kept by its park lot uid (no reader of its parts yet). */
public class BNParkingLotDetailBean {
}
