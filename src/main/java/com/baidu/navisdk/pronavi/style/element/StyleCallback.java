package com.baidu.navisdk.pronavi.style.element;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The interface of callback to operate element binder components
 */
public interface StyleCallback {

    /**
     * Start callback
     */
    void initialize();

    /**
     * Register a binder under a label
     *
     * @param label  Binder label
     * @param binder Binder instance
     */
    void register(@Nullable String label, @Nullable ElementBinder binder);

    /**
     * Replace the binder of a label
     *
     * @param label  Binder label
     * @param binder Binder instance
     */
    void replace(@Nullable String label, @Nullable ElementBinder binder);

    /**
     * Remove the binder of a label
     *
     * @param label  Binder label
     * @param binder Binder instance
     */
    void unregister(@Nullable String label, @Nullable ElementBinder binder);

    /**
     * Bind binder to specific style element
     *
     * @see #initialize()
     * @see #register(String, ElementBinder)
     * @see #replace(String, ElementBinder)
     */
    void applyTo(@Nullable ElementBinder binder, @NotNull String... label);
}
