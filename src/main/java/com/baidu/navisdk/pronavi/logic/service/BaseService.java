/*
 * Base class for services: exposes the concrete class name as a tag and provides a no-op reset
 * hook.
 */
package com.baidu.navisdk.pronavi.logic.service;

public abstract class BaseService {
    public final String tag = getClass().getName();


    public void reset(){

    }

}
