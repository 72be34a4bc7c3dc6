package com.baidu.navisdk.yellowtipdata.model.data;

/** The extra text a yellow tip may carry. */
public final class YellowTipExtra {
    private final String content;

    /**
     * Texts from parse arrive already decoded from GBK.
     */
    public YellowTipExtra(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
