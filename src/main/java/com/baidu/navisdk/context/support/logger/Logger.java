package com.baidu.navisdk.context.support.logger;

/** Writes the SDK's log lines. */
public interface Logger {
}
