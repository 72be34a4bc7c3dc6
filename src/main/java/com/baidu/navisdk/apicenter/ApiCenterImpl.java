package com.baidu.navisdk.apicenter;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Routes each {@link Api} to the {@link ApiCaller} registered under its name: createTask runs it at once,
 * submitRequest on the main thread later (cancelTask takes pending requests to that name back).
 */
public class ApiCenterImpl implements ApiCenter {
    private final ConcurrentHashMap<String, ApiCaller> callers = new ConcurrentHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void submitRequest(final Api api) {
        // The token is the interned name, so the equal string in cancelTask is the same object.
        // Handler matches tokens by identity. A null name becomes "null", which cancelTask(null)
        // matches too. Posting at the current uptime queues the request behind those already due.
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                createTask(api);
            }
        }, String.valueOf(api.getName()).intern(), android.os.SystemClock.uptimeMillis());
    }

    @Override
    public void cancelTask(String taskName) {
        handler.removeCallbacksAndMessages(String.valueOf(taskName).intern());
    }

    @Override
    public void registerListener(String apiName, ApiCaller apiCaller) {
        // A null caller unregisters the name, because ConcurrentHashMap rejects null values.
        if (apiCaller == null) {
            callers.remove(apiName);
        } else {
            callers.put(apiName, apiCaller);
        }
    }

    @Override
    public ApiResult createTask(Api api) {
        // A null name is checked first, since ConcurrentHashMap.get throws on a null key.
        ApiCaller caller = api.getName() == null ? null : callers.get(api.getName());
        return caller == null ? null : caller.execute(api);
    }

    @Override
    public void clear() {
        callers.clear();
        // A null token drops every pending request, whatever its name.
        handler.removeCallbacksAndMessages(null);
    }
}
