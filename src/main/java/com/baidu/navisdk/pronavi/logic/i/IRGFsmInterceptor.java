package com.baidu.navisdk.pronavi.logic.i;

/** A UI frame that takes (intercepts) the guidance state machine's commands it handles itself while it is shown. */
public interface IRGFsmInterceptor extends Interceptor {
}
