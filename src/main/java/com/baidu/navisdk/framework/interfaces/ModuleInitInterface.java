package com.baidu.navisdk.framework.interfaces;

/** Marks the object whose construction initialises the SDK's modules. */
public interface ModuleInitInterface {
}
