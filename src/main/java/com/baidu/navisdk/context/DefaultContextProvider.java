/*
 * Concrete provider that keeps the application context and a TagLogger, built through create() by
 * ContextManager. getLogger may create the logger lazily, while addTags and removeTags act only on
 * a logger that already exists.
 */
package com.baidu.navisdk.context;

import android.content.Context;

import com.baidu.navisdk.util.common.Preconditions;
import com.baidu.navisdk.util.common.TagLogger;

import androidx.annotation.NonNull;

public final class DefaultContextProvider extends ContextProvider {
    public final Context appContext;
    public TagLogger logger;
    
    public DefaultContextProvider(Context appContext,
            TagLogger logger,
            com.baidu.navisdk.context.support.imageloader.ImageLoader imageLoader,
            com.baidu.navisdk.context.support.taskscheduler.TaskScheduler taskScheduler,
            com.baidu.navisdk.context.support.logger.Logger loggerExecutor) {
        // Stores the application context rather than the passed one, so a provider shared through
        // the ContextManager singleton does not hold on to an Activity.
        this.appContext = appContext.getApplicationContext();
        this.logger = logger;
    }

    @Override
    public Context getContext() {
        return appContext;
    }
    
    @Override
    public TagLogger getLogger() {
        // A null logger from the constructor is replaced on first call with one built from the
        // application context.
        if (logger == null) {
            logger = new TagLogger(getContext());
        }
        return logger;
    }

    @Override
    public void addTags(@NonNull String... tags) {
        // Reads the field once into a local; when no logger exists yet, the tags are dropped
        // rather than a logger being created.
        TagLogger logger = this.logger;
        if (logger != null) {
            logger.addTags(tags);
        }
    }

    @Override
    public void removeTags(@NonNull String... tags) {
        TagLogger logger = this.logger;
        if (logger != null) {
            logger.removeTags(tags);
        }
    }
    
    public static DefaultContextProvider create(
            @NonNull Context context,
            TagLogger logger, com.baidu.navisdk.context.support.imageloader.ImageLoader imageLoader, com.baidu.navisdk.context.support.taskscheduler.TaskScheduler taskScheduler,
            com.baidu.navisdk.context.support.logger.Logger loggerExecutor) {
        // Checks the context before the constructor, which would otherwise dereference it in
        // getApplicationContext.
        Preconditions.checkNotNull(context, "Context could not be null");
        return new DefaultContextProvider(context, logger, imageLoader, taskScheduler, loggerExecutor);
    }
}
