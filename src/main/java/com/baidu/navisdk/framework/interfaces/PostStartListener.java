package com.baidu.navisdk.framework.interfaces;

/** Told when a logic frame has really started. */
public interface PostStartListener {
    void onPostReallyStart();
}
