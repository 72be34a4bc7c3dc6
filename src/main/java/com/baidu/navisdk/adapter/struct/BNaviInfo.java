package com.baidu.navisdk.adapter.struct;

/**
 * Guidance state passed to IBNaviListener.onGuideInfoUpdate.
 */
public class BNaviInfo {
}
