package com.baidu.navisdk.module.abtest.mpabtest;

/** One group of an A/B experiment: the key the A/B data names it by and the value it gives. */
public final class MpAbTestItem {
    private final String key;
    /**
     * An Object, so a group may give any type; MapDefaultState's groups give the Integers 1 to 3.
     */
    private final Object value;

    public MpAbTestItem(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "MpAbTestItem(key=" + key + ", value=" + value + ")";
    }
}
