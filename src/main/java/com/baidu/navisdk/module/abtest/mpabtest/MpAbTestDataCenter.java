package com.baidu.navisdk.module.abtest.mpabtest;

import android.content.Context;

import com.baidu.navisdk.framework.AppContextHolder;
import com.baidu.navisdk.util.common.AbTestStore;

import org.json.JSONObject;

/** The A/B data the host's experiment platform hands over (group keys present in it) and the store that remembers the group. */
public final class MpAbTestDataCenter {
    public static final MpAbTestDataCenter INSTANCE = new MpAbTestDataCenter();
    private volatile AbTestStore store;
    /**
     * Replaced as a whole by setAbData; volatile so other threads see the new object.
     */
    private volatile JSONObject abData;

    private MpAbTestDataCenter() {
    }

    public AbTestStore getStore() {
        return store;
    }

    /** Uses the given store, or the device's A/B store when none is given (null while no context is known). */
    public void initStore(AbTestStore store) {
        // A store passed in wins. The device store is looked up on each call that passes none.
        if (store == null) {
            Context context = AppContextHolder.getInstance().getContext();
            store = context == null ? null : AbTestStore.getInstance(context);
        }
        this.store = store;
    }

    public JSONObject getAbData() {
        return abData;
    }

    public void setAbData(JSONObject abData) {
        this.abData = abData;
    }
}
