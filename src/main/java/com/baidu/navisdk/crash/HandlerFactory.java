package com.baidu.navisdk.crash;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.NotNull;

/**
 * Supplies the lazy singleton in BNUncaughtExceptionHandler; invoked once on first access, each
 * call builds a new handler.
 */
public final class HandlerFactory extends Lambda<BNUncaughtExceptionHandler> implements Function0<BNUncaughtExceptionHandler> {
    public static final HandlerFactory instance = new HandlerFactory();

    public HandlerFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final BNUncaughtExceptionHandler invoke() {
        // The marker argument is ignored; this constructor delegates to the no-arg one.
        return new BNUncaughtExceptionHandler(null);
    }
}
