/*
 * Abstract base for logic functions; it ties the generic context to RGBaseLogicContext subtypes
 * and passes it up unchanged.
 */
package com.baidu.navisdk.pronavi.logic.base;

import com.baidu.navisdk.pageframe.logic.BNLogicFunc;

import org.jetbrains.annotations.NotNull;

public abstract class RGBaseLogicFunc<C extends RGBaseLogicContext> extends BNLogicFunc<C> {
    public RGBaseLogicFunc(@NotNull C context) {
        super(context);
    }
}
