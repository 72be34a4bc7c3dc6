package com.baidu.navisdk.base.service;

import com.baidu.navisdk.pageframe.logic.BNLogicService;
import com.baidu.navisdk.pageframe.logic.BNStoreLogicContext;

/** Base of a business module's logic services. */
public abstract class ModuleService<C extends BNStoreLogicContext> extends BNLogicService<C> {
    /**
     * Passes the module's context straight to the logic-service base.
     */
    public ModuleService(C context) {
        super(context);
    }
}
