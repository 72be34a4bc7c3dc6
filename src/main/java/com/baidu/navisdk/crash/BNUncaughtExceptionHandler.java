package com.baidu.navisdk.crash;

import android.content.Context;

import com.baidu.navisdk.interfaces.IUserOPController;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Pair;

@Metadata(d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0002\u0018\0 \u00152\u00020\u0001:\u0001\u0015B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001a\u0010\b\u001a\u00020\t2\b\u0010\n\u001a\u0004\u0018\u00010\u000b2\b\u0010\f\u001a\u0004\u0018\u00010\u0007J\u0010\u0010\r\u001a\u00020\t2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fJ\u0016\u0010\u0010\u001a\u00020\t2\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0014R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0016\u0010\u0005\u001a\n\u0012\u0004\u0012\u00020\u0007\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0016", d2 = {"Lcom/baidu/navisdk/crash/BNUncaughtExceptionHandler;", "", "()V", "exceptionHook", "Lcom/baidu/navisdk/crash/BNExceptionHook;", "userOPControllerRef", "Ljava/lang/ref/WeakReference;", "Lcom/baidu/navisdk/interfaces/IUserOPController;", "initParam", "", "context", "Landroid/content/Context;", "userOPController", "parseExceptionRules", "jsonObject", "Lorg/json/JSONObject;", "uncaughtException", "thread", "Ljava/lang/Thread;", "throwable", "", "Companion", "platform-crash-handler_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class BNUncaughtExceptionHandler {
    @NotNull()
    public static final com.baidu.navisdk.crash.BNUncaughtExceptionHandler.Companion companion = new Companion(null);
    @NotNull()
    public static final Lazy<com.baidu.navisdk.crash.BNUncaughtExceptionHandler> lazyInstance = LazyKt.lazy(HandlerFactory.instance);
    @NotNull()
    public final ExceptionRuleHook exceptionHook = new ExceptionRuleHook();
    @Nullable()
    public java.lang.ref.WeakReference<IUserOPController> userOPControllerRef;
    
    public BNUncaughtExceptionHandler() {
        super();
    }
    
    public final void initParam(@Nullable()
    android.content.Context context, @Nullable()
    IUserOPController userOPController) {
        exceptionHook.initLocalPref(context);
        userOPControllerRef = userOPController != null ? new WeakReference<>(userOPController) : null;
    }
    
    public final void parseExceptionRules(@Nullable()
    org.json.JSONObject jsonObject) {
        exceptionHook.parseExceptionRules(jsonObject, true);
    }
    
    // If the hook swallows the exception, the matched rule id is reported; otherwise the throwable is rethrown wrapped.
    public final void uncaughtException(@NotNull()
    java.lang.Thread thread, @NotNull()
    java.lang.Throwable throwable) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        boolean shouldThrow = true;
        try {
            Pair<Boolean, Integer> result = exceptionHook.needKill(thread, throwable);
            shouldThrow = result.getFirst().booleanValue();
            if (!shouldThrow) {
                WeakReference<IUserOPController> ref = userOPControllerRef;
                if (ref != null) {
                    IUserOPController controller = ref.get();
                    if (controller != null) {
                        controller.report("30.0.30.1735", String.valueOf(result.getSecond().intValue()));
                    }
                }
            }
            if (!shouldThrow) {
                return;
            }
        } catch (Throwable e) {
            try {
                e.printStackTrace();
            } finally {
                if (shouldThrow) {
                    throw new RuntimeException(throwable);
                }
            }
            return;
        }
        throw new RuntimeException(throwable);
    }
    
    public static final Lazy getInstance() {
        return lazyInstance;
    }
    
    public BNUncaughtExceptionHandler(DefaultConstructorMarker marker) {
        this();
    }
    
    public static final class Companion {
        
        public Companion() {
            super();
        }
        
        @NotNull()
        public final com.baidu.navisdk.crash.BNUncaughtExceptionHandler getInstance() {
            return (BNUncaughtExceptionHandler) BNUncaughtExceptionHandler.getInstance().getValue();
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
