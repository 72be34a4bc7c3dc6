package com.baidu.navisdk.apicenter;

public interface ApiCenter {
    void submitRequest(Api api);

    /**
     * Takes the task name rather than the task object.
     */
    void cancelTask(String taskName);

    void registerListener(String apiName, ApiCaller apiCaller);

    ApiResult createTask(Api api);

    void clear();

    /** Starts a request to the caller registered under the name. */
    default Api target(String name) {
        return new Api(this, name);
    }
}
