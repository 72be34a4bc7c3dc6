package com.baidu.navisdk.pageframe.logic;

import com.baidu.navisdk.logicframe.LogicService;

/** Base of the page frame's logic services, over a store logic context. */
public abstract class BNLogicService<C extends BNStoreLogicContext> extends LogicService<C> {
    /**
     * The context is handed unchanged to the logic service base, which holds it for the service.
     */
    public BNLogicService(C context) {
        super(context);
    }
}
