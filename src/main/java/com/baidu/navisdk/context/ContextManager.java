/*
 * Lazily builds one process-wide ContextProvider and hands the same instance to every caller,
 * BusinessContext among them. Both the manager and its provider use double-checked locking on the
 * ContextManager class lock. The volatile fields make a fully built object visible to threads that
 * skip the lock.
 */
package com.baidu.navisdk.context;

import android.content.Context;

import com.baidu.navisdk.util.common.TagLogger;

import androidx.annotation.NonNull;

public class ContextManager {
    public static volatile ContextManager instance;
    public volatile ContextProvider provider;
    
    public static ContextManager getInstance() {
        if (instance == null) {
            synchronized (ContextManager.class) {
                if (instance == null) {
                    instance = new ContextManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only the first call's context is used to build the provider, a DefaultContextProvider wired
     * with default helpers. Later calls return that same provider, whatever context they pass.
     */
    public ContextProvider getContextProvider(@NonNull Context context) {
        if (provider == null) {
            synchronized (ContextManager.class) {
                if (provider == null) {
                    TagLogger logger = new TagLogger(context);
                    com.baidu.navisdk.context.support.imageloader.DefaultImageLoader imageLoader = new com.baidu.navisdk.context.support.imageloader.DefaultImageLoader(context.getApplicationContext());
                    com.baidu.navisdk.context.support.logger.DefaultLogger loggerExecutor = new com.baidu.navisdk.context.support.logger.DefaultLogger();
                    provider = DefaultContextProvider.create(context, logger, imageLoader, new com.baidu.navisdk.context.support.taskscheduler.DefaultTaskScheduler(), loggerExecutor);
                }
            }
        }
        return provider;
    }
}
