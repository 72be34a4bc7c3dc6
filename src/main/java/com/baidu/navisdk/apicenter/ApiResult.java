/*
 * Values go in through put or through setData, setResult and setValue, which all write resultA, so
 * the last one called wins; every setter returns this for chaining.
 */
package com.baidu.navisdk.apicenter;

import java.util.HashMap;
import java.util.Map;

/** The result of an {@link Api} call: named values, the main one under "resultA". */
public class ApiResult {
    public static final String RESULT_A = "resultA";
    private final Map<String, Object> values = new HashMap<>();

    public static ApiResult create() {
        return new ApiResult();
    }

    public ApiResult put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public ApiResult setData(Object value) { return put(RESULT_A, value); }
    public ApiResult setResult(Object value) { return put(RESULT_A, value); }
    public ApiResult setValue(Object value) { return put(RESULT_A, value); }

    public Object get(String key) {
        return values.get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T def) {
        // A key present with a null value returns null rather than def, and the cast is unchecked.
        return values.containsKey(key) ? (T) values.get(key) : def;
    }

    public boolean getBoolean(String key) {
        Object v = values.get(key);
        // Only a stored Boolean true gives true; a missing, null or non-Boolean value gives false.
        return v instanceof Boolean && (Boolean) v;
    }
}
