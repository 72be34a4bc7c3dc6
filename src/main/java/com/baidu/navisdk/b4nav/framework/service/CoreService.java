package com.baidu.navisdk.b4nav.framework.service;

import com.baidu.navisdk.b4nav.NavFuncContext;
import com.baidu.navisdk.logicframe.LogicService;

/**
 * Base for the before-navigation engine's services: a logic service over the func context, with
 * two more steps, idle and a route search asked for.
 */
public abstract class CoreService extends LogicService<NavFuncContext> {

    protected CoreService() {
        // This base constructor always hands the logic service a null context.
        super(null);
    }

    /** The page has nothing to do for now. */
    public void onIdle() {
    }

    /** A route search is asked for. */
    public void onSearchRequested() {
    }
}
