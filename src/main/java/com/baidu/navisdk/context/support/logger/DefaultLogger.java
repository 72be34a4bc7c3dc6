package com.baidu.navisdk.context.support.logger;

/** The logger used when the host gives none. */
public class DefaultLogger implements Logger {
}
