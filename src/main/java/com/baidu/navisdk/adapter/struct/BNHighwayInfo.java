package com.baidu.navisdk.adapter.struct;

/**
 * Highway facts ahead, passed to IBNaviListener.onHighWayInfoUpdate.
 */
public class BNHighwayInfo {
}
