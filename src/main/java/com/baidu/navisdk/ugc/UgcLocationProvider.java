package com.baidu.navisdk.ugc;

import com.baidu.navisdk.model.datastruct.RoutePlanNode;

import androidx.annotation.NonNull;

/** Where the route of a UGC report runs: its start and end. */
public interface UgcLocationProvider {
    /**
     * Must never return null; the same holds for getEndNode.
     */
    @NonNull
    RoutePlanNode getStartNode();

    @NonNull
    RoutePlanNode getEndNode();
}
