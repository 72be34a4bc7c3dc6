/*
 * A VDR logic service that only supplies its function name. All other behaviour, including
 * lifecycle and listeners, comes from RGBaseLogicService unchanged.
 */
package com.baidu.navisdk.pronavi.logic.service.vdr;

import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicContext;
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService;

import org.jetbrains.annotations.NotNull;

/**
 * <pre>
 *
 * desc   : pronavi系列导航：VDR service
 * </pre>
 */
public final class RGVdrService<C extends RGBaseLogicContext> extends RGBaseLogicService<C> {

    /**
     * 初始化
     */
    public RGVdrService(@NotNull C context) {
        super(context);
    }

    @Override
    @NotNull
    public String getFuncName() {
        return "RGVdrService";
    }
}
