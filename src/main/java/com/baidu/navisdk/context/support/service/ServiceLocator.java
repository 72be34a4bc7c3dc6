package com.baidu.navisdk.context.support.service;

import unnamed.u129bu12a1u130bu130bu12a1u130b;

/**
 * Looks services up by class; clear drops every entry.
 */
public interface ServiceLocator {
    @u129bu12a1u130bu130bu12a1u130b
    <T> T getService(Class<T> serviceClass);
    
    void clear();
}
