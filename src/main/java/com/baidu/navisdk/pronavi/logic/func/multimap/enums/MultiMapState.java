package com.baidu.navisdk.pronavi.logic.func.multimap.enums;

/**
 * 地图规格枚举
 */
public enum MultiMapState {
    /**
     * SPLIT shows the D2 and D3 maps together, rather than picking one of them.
     */
    D2,
    D3,
    SPLIT,                      //D2和D3的拆分
    /** No map shown yet. */
    INVALID
}
