package com.baidu.navisdk.model.datastruct.chargestation;

import java.util.ArrayList;

/** Charge stations the route shows as one place (e.g. several at a service area), under the group's id. */
public final class CsGroup {
    private final String id;
    /**
     * The group's own list, handed out live; stations are added through getCsList.
     */
    private final ArrayList<CsInfo> csList = new ArrayList<>();

    public CsGroup(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public ArrayList<CsInfo> getCsList() {
        return csList;
    }
}
