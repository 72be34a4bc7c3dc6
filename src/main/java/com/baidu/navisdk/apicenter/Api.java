/*
 * Requests are built fluently because every setter returns this. newRequest makes a fresh Api on
 * the same centre with an empty parameter map, so one helper from create can start many
 * independent requests. The int id is one field behind five setters, so whichever was called last
 * wins. Typed getters read the map and return a fallback on a missing or mismatched value rather
 * than throwing.
 */
package com.baidu.navisdk.apicenter;

import java.util.HashMap;
import java.util.Map;

/**
 * An API request: a target name (the caller registered in the {@link ApiCenter}), a function id and named
 * parameters. {@link #create(ApiCenter)} gives a helper bound to a centre; newRequest/findComponent start a
 * request that execute() runs at once and send() posts.
 */
public class Api {
    public static final String ParamA = "paramA";
    public static final String ParamB = "paramB";
    public static final String ParamC = "paramC";
    public static final String ParamD = "paramD";

    private final ApiCenter center;
    private String name;
    private int id;
    private final Map<String, Object> params = new HashMap<>();

    public Api(ApiCenter center, String name) {
        this.center = center;
        this.name = name;
    }

    public static Api create(ApiCenter center) {
        return new Api(center, null);
    }

    public Api newRequest(String target) {
        return new Api(center, target);
    }

    public Api findComponent(String target) {
        return newRequest(target);
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public Api setFunctionId(int functionId) {
        this.id = functionId;
        return this;
    }

    public Api setRequestId(int requestId) {
        return setFunctionId(requestId);
    }

    public Api setType(int type) {
        return setFunctionId(type);
    }

    public Api withWhat(int what) {
        return setFunctionId(what);
    }

    public Api api(int id) {
        return setFunctionId(id);
    }

    /** Sets the next of paramA, paramB, paramC and paramD that has no value yet. */
    public Api addParam(Object value) {
        // The order is fixed as A, B, C, D. On a fresh request, addParam(x) then addParam(y) gives
        // paramA=x and paramB=y. A key set to null still counts as taken because containsKey is
        // checked, and a fifth call changes nothing.
        for (String key : new String[]{ParamA, ParamB, ParamC, ParamD}) {
            if (!params.containsKey(key)) {
                return put(key, value);
            }
        }
        return this;
    }

    public Api addExtra(Object value) {
        return put("extra", value);
    }

    public Api put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public Api setParamA(Object value) { return put(ParamA, value); }
    public Api setParamB(Object value) { return put(ParamB, value); }
    public Api setParamC(Object value) { return put(ParamC, value); }
    public Api setParamD(Object value) { return put(ParamD, value); }

    public ApiResult execute() {
        // With a null centre, execute returns null without running anything; otherwise it returns
        // whatever the centre's createTask returns, which may itself be null.
        return center == null ? null : center.createTask(this);
    }

    public ApiResult build() {
        return execute();
    }

    public ApiResult call() {
        return execute();
    }

    public void post() {
        send();
    }

    public void send() {
        // send has no result, and with a null centre the request is dropped without notice.
        if (center != null) {
            center.submitRequest(this);
        }
    }

    public Object get(String key) {
        return params.get(key);
    }

    public Object getParam(String key) {
        return params.get(key);
    }

    public Object getObject(String key) {
        return params.get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T getParamOrDefault(String key, T def) {
        // The cast is unchecked, so a stored value of the wrong type fails with ClassCastException
        // at the caller's assignment, not here. A key present with a null value returns null, not
        // def.
        return params.containsKey(key) ? (T) params.get(key) : def;
    }

    public String getString(String key) {
        Object v = params.get(key);
        return v == null ? null : String.valueOf(v);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean def) {
        Object v = params.get(key);
        return v instanceof Boolean ? (Boolean) v : def;
    }

    public int getInt(String key) {
        Object v = params.get(key);
        // This gives 0 for a missing or non-numeric value and truncates decimals, so 2.9 becomes
        // 2; a String "5" also yields 0.
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    @Override
    public String toString() {
        return "Api{" + name + ", id=" + id + ", " + params + '}';
    }
}
