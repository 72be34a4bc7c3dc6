package com.baidu.navisdk.framework.interfaces;

/** An interface slot with nothing in it. */
public interface NoOpInterface {
}
