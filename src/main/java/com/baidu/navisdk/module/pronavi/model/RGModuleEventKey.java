package com.baidu.navisdk.module.pronavi.model;

/** Keys of the events a guidance UI frame sends its modules. */
public final class RGModuleEventKey {
    /** A step of the frame's life (its values name the triggers now met, e.g. "onCreate"). */
    public static final String LIFECYCLE = "lifecycle";

    /**
     * Not instantiable; the string value, not the constant's name, is what receivers match.
     */
    private RGModuleEventKey() {
    }
}
