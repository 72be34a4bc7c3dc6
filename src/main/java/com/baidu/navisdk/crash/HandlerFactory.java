/*
 * Supplies the no-argument factory that BNUncaughtExceptionHandler's lazy holder calls to create
 * its shared handler instance on first use.
 */
package com.baidu.navisdk.crash;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class HandlerFactory extends Lambda<BNUncaughtExceptionHandler> implements Function0<BNUncaughtExceptionHandler> {
    public static final HandlerFactory instance = new HandlerFactory();

    public HandlerFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    @NotNull
    public final BNUncaughtExceptionHandler invoke() {
        // Passing null is fine: that constructor ignores the marker and delegates to the
        // no-argument one.
        return new BNUncaughtExceptionHandler(null);
    }
}
