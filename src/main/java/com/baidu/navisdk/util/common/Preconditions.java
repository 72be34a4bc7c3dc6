/*
 * Null check that only logs: a null reference is returned unchanged instead of thrown, and logging
 * happens only when LogUtil.LOGGABLE is set.
 */
package com.baidu.navisdk.util.common;

import androidx.annotation.NonNull;

public class Preconditions {

    @NonNull
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e(TAG, "checkNotNull --> reference = " + reference + ", errorMessage = " + errorMessage);
                LogUtil.printException(String.valueOf(errorMessage), new NullPointerException(String.valueOf(errorMessage)));
            }
        }
        return reference;
    }

    private static final String TAG = "Preconditions";
}
