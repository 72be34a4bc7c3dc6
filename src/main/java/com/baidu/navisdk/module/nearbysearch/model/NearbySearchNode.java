package com.baidu.navisdk.module.nearbysearch.model;

import com.baidu.navisdk.model.datastruct.RoutePlanNode;

/** A place found by a nearby search during guidance and added as a via point, with the category it was searched under. */
public class NearbySearchNode extends RoutePlanNode {
    /**
     * Null until set; readable directly as well as through the getter.
     */
    public String category;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
