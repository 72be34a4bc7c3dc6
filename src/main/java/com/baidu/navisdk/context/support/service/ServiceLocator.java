/*
 * Looks up a service by class, or null; BusinessContext.release calls clear.
 */
package com.baidu.navisdk.context.support.service;

import androidx.annotation.Nullable;

public interface ServiceLocator {
    @Nullable
    <T> T getService(Class<T> serviceClass);
    
    void clear();
}
