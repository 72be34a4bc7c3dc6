/*
 * Both methods return an empty array for null input.
 */
package com.baidu.navisdk.util.common;

import java.util.List;

/** Conversions between collections and arrays of numbers. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static int[] toIntArray(List<Integer> list) {
        int[] out = new int[list == null ? 0 : list.size()];
        for (int i = 0; i < out.length; i++) {
            // Each element is unboxed, so a null element throws NullPointerException.
            out[i] = list.get(i);
        }
        return out;
    }

    public static long[] toLongArray(int[] values) {
        long[] out = new long[values == null ? 0 : values.length];
        for (int i = 0; i < out.length; i++) {
            // Each int widens to long with no loss.
            out[i] = values[i];
        }
        return out;
    }
}
