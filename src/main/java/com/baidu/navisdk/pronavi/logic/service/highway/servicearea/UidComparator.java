/*
 * Sorts request parameter keys in natural String order, so the signed value order never depends on
 * HashMap iteration.
 */
package com.baidu.navisdk.pronavi.logic.service.highway.servicearea;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class UidComparator<T> implements Comparator {
    @Override
    public final int compare(Object uid1, Object uid2) {
        return ComparisonsKt.compareValues((String) uid1, (String) uid2);
    }
}
