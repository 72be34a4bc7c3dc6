/*
 * Extends the business context with a data center that is set once at construction and released
 * together with the context.
 */
package com.baidu.navisdk.logicframe;

import android.app.Activity;

import com.baidu.navisdk.context.business.BusinessContext;
import com.baidu.navisdk.framework.data.BNDataCenter;

import org.jetbrains.annotations.NotNull;

public class LogicContext extends BusinessContext {

    @NotNull
    public final BNDataCenter dataCenter;

    public LogicContext(@NotNull Activity activity, @NotNull String bizName, @NotNull BNDataCenter dataCenter) {
        super(activity, bizName);
        this.dataCenter = dataCenter;
    }

    @Override // com.baidu.navisdk.context.business.BusinessContext
    public void release() {
        super.release();
        // Runs only after the base context's release returns, so every release of this context
        // also releases its data center.
        this.dataCenter.release();
    }
}
