package com.baidu.navisdk.module.pronavi.model;

/**
 * The live state of a highway service area, as a type (0 closed, 1 warning, 2 special, 3-5 fuel, 6-9 charging,
 * 1000 none) and the text to show for it.
 */
public class ServiceAreaDynaInfo {
    /**
     * Boxed, so the type may be null; unboxing it then throws.
     */
    private final Integer type;
    private final String text;

    public ServiceAreaDynaInfo(Integer type, String text) {
        this.type = type;
        this.text = text;
    }

    public Integer getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
