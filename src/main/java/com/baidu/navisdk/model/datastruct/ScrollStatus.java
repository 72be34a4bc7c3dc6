package com.baidu.navisdk.model.datastruct;

/** Where the guidance page's scrollable bottom bar rests: pulled up, or down at the bottom. */
public enum ScrollStatus {
    /**
     * Only two states; no position between them is kept.
     */
    TOP,
    BOTTOM
}
