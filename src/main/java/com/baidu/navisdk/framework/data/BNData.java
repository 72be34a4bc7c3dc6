package com.baidu.navisdk.framework.data;

/** One value of a data centre, as handed out in a holder. */
public class BNData {
    /**
     * Set once at construction, so a holder keeps the value it was built with.
     */
    public final Object value;

    public BNData(Object value) {
        this.value = value;
    }
}
