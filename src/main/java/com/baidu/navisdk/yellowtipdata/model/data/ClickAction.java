package com.baidu.navisdk.yellowtipdata.model.data;

/** What a tap on a tip or button does: an action key, its value and extra data. */
public class ClickAction {
    /**
     * Set once at construction; the getters return the same values as these public fields.
     */
    public final int key;
    public final String value;
    public final String extra;

    public ClickAction(int key, String value, String extra) {
        this.key = key;
        this.value = value;
        this.extra = extra;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "ClickAction(key=" + key + ", value=" + value + ", extra=" + extra + ')';
    }
}
