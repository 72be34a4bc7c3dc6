package com.baidu.navisdk.adapter.struct;

/**
 * A location during guidance, passed to IBNaviListener.onLocationChange.
 */
public class BNaviLocation {
}
