package com.baidu.navisdk.framework.interfaces.pronavi;

import android.os.Bundle;

/** A destination recommendation shown during guidance, which adds its parameters to a route calculation. */
public interface DestRecUiElement {
    void fillCalcRouteParams(Bundle extraBundle, int preference);

    /**
     * Returns the preference to calculate the route with, given the current one.
     */
    int adjustPreference(int preference);
}
