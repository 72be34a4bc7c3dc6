/*
 * Building this object runs startup steps in a fixed order: AsrManager, then BehaviorRules, then a
 * new AsrModule.
 */
package com.baidu.navisdk.framework.interfaces.impl;

import com.baidu.navisdk.asr.AsrManager;
import com.baidu.navisdk.behavrules.BehaviorRules;
import com.baidu.navisdk.framework.interfaces.ModuleInitInterface;
import com.baidu.navisdk.module.asr.AsrModule;

public class ModuleInitializer implements ModuleInitInterface {

    public ModuleInitializer() {
        AsrManager.init();
        BehaviorRules.init();
        // The new AsrModule is not kept; only the effects of its constructor remain.
        new AsrModule();
    }
}
