package com.baidu.navisdk.pageframe.logic;

import com.baidu.navisdk.logicframe.LogicFunc;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

/**
 * 逻辑层功能基类
 */
@Metadata(d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b&\u0018\u0000*\b\b\u0000\u0010\u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B\r\u0012\u0006\u0010\u0004\u001a\u00028\u0000¢\u0006\u0002\u0010\u0005¨\u0006\u0006"}, d2 = {"Lcom/baidu/navisdk/pageframe/logic/BNLogicFunc;", "C", "Lcom/baidu/navisdk/pageframe/logic/BNStoreLogicContext;", "Lcom/baidu/navisdk/logicframe/LogicFunc;", "context", "(Lcom/baidu/navisdk/pageframe/logic/BNStoreLogicContext;)V", "platform-page-frame_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public abstract class BNLogicFunc<C extends BNStoreLogicContext> extends LogicFunc<C> {
    public BNLogicFunc(@NotNull C context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
