package com.baidu.navisdk.framework.message.bean;

/** Posted when a page starts, so the other started pages stop early. */
public class SwitchToOtherPageBean {
    /**
     * The starting page, so that it, unlike the others, does not stop early.
     */
    private final Object page;

    public SwitchToOtherPageBean(Object page) {
        this.page = page;
    }

    public Object getPage() {
        return page;
    }
}
