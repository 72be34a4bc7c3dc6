/*
 * Per-screen context bound to one Activity and a name, layered over the shared provider from
 * ContextManager. Each instance owns its own ApiCenter and ServiceLocator: handlers are registered
 * by API name and services are looked up by class. release() detaches the shared provider and
 * clears both registries, after which the delegate-backed calls return null or do nothing.
 */
package com.baidu.navisdk.context.business;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiCaller;
import com.baidu.navisdk.apicenter.ApiCenter;
import com.baidu.navisdk.apicenter.ApiCenterImpl;
import com.baidu.navisdk.context.ContextManager;
import com.baidu.navisdk.context.DelegatingContextProvider;
import com.baidu.navisdk.context.support.service.ServiceLocator;
import com.baidu.navisdk.context.support.service.ServiceLocatorImpl;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.util.worker.lite.BNWorkerCenter;
import com.baidu.navisdk.util.worker.lite.BNWorkerRunnable;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class BusinessContext extends DelegatingContextProvider {
    public final Activity activity;
    public final ApiCenter apiCenter = new ApiCenterImpl();
    public final String name;
    public final ServiceLocator serviceRegistry = new ServiceLocatorImpl();
    
    public BusinessContext(@NonNull Activity activity, String name) {
        // Obtains the process-wide provider; on first use anywhere, it is built from this
        // activity's context.
        super(ContextManager.getInstance().getContextProvider(activity));
        this.activity = activity;
        this.name = name;
    }
    
    public void register(String apiName, ApiCaller handler) {
        getApiCenter().registerListener(apiName, handler);
    }
    
    public void showToast(final String message) {
        // On the main thread the toast is shown at once. Otherwise it is wrapped in a named
        // runnable and handed to BNWorkerCenter, with the message captured as final for that
        // runnable.
        if (isMainThread()) {
            TipTool.onCreateToastDialog2(getActivity(), message);
        } else {
            BNWorkerCenter.post(new BNWorkerRunnable("BNContext-showToast") {
                
                @Override
                public void run() {
                    TipTool.onCreateToastDialog2(BusinessContext.this.getActivity(), message);
                }
            });
        }
    }
    
    public void unregister(String apiName) {
        // Cancels by name through cancelTask, the counterpart of registerListener in register.
        getApiCenter().cancelTask(apiName);
    }
    
    @Override
    public void release() {
        // Drops the delegate first, then clears the API handlers and services owned by this
        // context. The shared provider itself is left intact for other contexts.
        super.release();
        apiCenter.clear();
        serviceRegistry.clear();
    }
    
    public Activity getActivity() {
        return activity;
    }
    
    public ApiCenter getApiCenter() {
        return apiCenter;
    }
    
    public Application getApplication() {
        return activity.getApplication();
    }
    
    public String getName() {
        return name;
    }
    
    public ServiceLocator getServiceRegistry() {
        return serviceRegistry;
    }
    
    public Api getApiHelper() {
        // Calls Api.create on every invocation instead of caching the result.
        return Api.create(getApiCenter());
    }
    
    @Nullable
    public <T> T getService(@NonNull Class<T> clazz) {
        return getServiceRegistry().getService(clazz);
    }
    
    @Override
    public Context getContext() {
        // Falls back to the delegate only when activity is null. Otherwise the Activity's
        // application context is returned, which still works after release.
        Activity activity = this.activity;
        if (activity == null) {
            return super.getContext();
        }
        return activity.getApplicationContext();
    }
    
    public void showDebugToast(final String message) {
        if (isMainThread()) {
            TipTool.onCreateDebugToast(getActivity(), message);
        } else {
            BNWorkerCenter.post(new BNWorkerRunnable("BNContext-showDebugToast") {
                
                @Override
                public void run() {
                    TipTool.onCreateDebugToast(BusinessContext.this.getActivity(), message);
                }
            });
        }
    }
}
