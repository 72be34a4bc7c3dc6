package com.baidu.navisdk.framework.interfaces.pronavi.hd;

/** Hears the alert that the device is overheating while the HD map shows. */
public interface IRGOverheatViewListener {
    /** Whether the alert may show now. */
    boolean canShowAlert();

    /**
     * Called as the alert shows, after canShowAlert allowed it.
     */
    void onAlertShow();

    /** The user confirmed the alert (the HD map is then left for the 2D map). */
    void onConfirmClick();
}
