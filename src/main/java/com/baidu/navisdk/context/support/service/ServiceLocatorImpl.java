/*
 * Keeps one service object per class key in a concurrent map, so registering and looking up may
 * happen on different threads.
 */
package com.baidu.navisdk.context.support.service;

import java.util.concurrent.ConcurrentHashMap;

/** Services by class, registered with {@link #register}. */
public class ServiceLocatorImpl implements ServiceLocator {
    private final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();

    /**
     * A second register for the same class replaces the first service.
     */
    public <T> void register(Class<T> serviceClass, T service) {
        services.put(serviceClass, service);
    }

    @Override
    public <T> T getService(Class<T> serviceClass) {
        // Class.cast passes null through, so an unregistered class gives null.
        return serviceClass.cast(services.get(serviceClass));
    }

    @Override
    public void clear() {
        services.clear();
    }
}
