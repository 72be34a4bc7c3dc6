package com.baidu.navisdk.module.park;

/** The car park recommended at the destination (no reader of its parts yet). */
public class ParkInfo {
}
