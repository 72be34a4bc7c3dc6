package com.baidu.navisdk.pronavi.logic.func.multimap.enums;

/** Kind of map shown beside the main map (as {@link D3MapType}); INVALID before any is shown. */
public enum MultiMapType {
    /**
     * The default before a second map is chosen; it is not a map kind.
     */
    INVALID,
    LANE,
    ONE_MAP
}
