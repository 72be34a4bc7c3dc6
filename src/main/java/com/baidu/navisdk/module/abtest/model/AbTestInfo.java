package com.baidu.navisdk.module.abtest.model;

import org.json.JSONObject;

/** One A/B experiment: its type, the group this user is in and the group's parameters. */
public class AbTestInfo {
    public final int type;
    /**
     * Not final, because AbTestModule's group switch overwrites it in place.
     */
    public int group;
    public final JSONObject params;

    public AbTestInfo(int type, int group, JSONObject params) {
        this.type = type;
        this.group = group;
        this.params = params;
    }
}
