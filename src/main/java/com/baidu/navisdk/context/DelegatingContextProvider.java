/*
 * Forwards every ContextProvider call to a wrapped provider until release() drops it. After
 * release the getters return null and the tag calls do nothing, so callers must handle a null
 * Context and logger.
 */
package com.baidu.navisdk.context;

import android.content.Context;

import com.baidu.navisdk.util.common.TagLogger;

import androidx.annotation.NonNull;

public class DelegatingContextProvider extends ContextProvider {
    public ContextProvider delegate;
    
    public DelegatingContextProvider(ContextProvider delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public Context getContext() {
        // Copies the field to a local so the null check and the call see the same delegate even if
        // release runs between them.
        ContextProvider delegate = this.delegate;
        if (delegate == null) {
            return null;
        }
        return delegate.getContext();
    }
    
    @Override
    public TagLogger getLogger() {
        ContextProvider delegate = this.delegate;
        if (delegate == null) {
            return null;
        }
        return delegate.getLogger();
    }
    
    public void release() {
        delegate = null;
    }

    @Override
    public void addTags(@NonNull String... tags) {
        ContextProvider delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.addTags(tags);
    }

    @Override
    public void removeTags(@NonNull String... tags) {
        ContextProvider delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.removeTags(tags);
    }

}
