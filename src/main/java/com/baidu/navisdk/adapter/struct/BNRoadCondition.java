package com.baidu.navisdk.adapter.struct;

/**
 * One stretch of the road condition ahead, passed to IBNaviListener.onRoadConditionInfoUpdate.
 */
public class BNRoadCondition {
}
