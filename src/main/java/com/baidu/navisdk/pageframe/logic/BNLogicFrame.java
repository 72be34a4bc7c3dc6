package com.baidu.navisdk.pageframe.logic;

import com.baidu.navisdk.logicframe.LogicFrame;
import com.baidu.navisdk.logicframe.LogicFunc;
import com.baidu.navisdk.logicframe.LogicService;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 逻辑层框架基类
 * 构造时依次初始化功能和服务
 */
@Metadata(d1 = {"\u0000&\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\b&\u0018\u0000*\b\b\u0000\u0010\u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B\r\u0012\u0006\u0010\u0004\u001a\u00028\u0000¢\u0006\u0002\u0010\u0005J \u0010\u0006\u001a\u00020\u0007\"\n\b\u0001\u0010\b*\u0004\u0018\u00010\t2\f\u0010\n\u001a\b\u0012\u0004\u0012\u0002H\b0\u000bJ'\u0010\f\u001a\u0004\u0018\u0001H\b\"\n\b\u0001\u0010\b*\u0004\u0018\u00010\t2\f\u0010\n\u001a\b\u0012\u0004\u0012\u0002H\b0\u000b¢\u0006\u0002\u0010\rJ\b\u0010\u000e\u001a\u00020\u0007H&J\b\u0010\u000f\u001a\u00020\u0007H&¨\u0006\u0010"}, d2 = {"Lcom/baidu/navisdk/pageframe/logic/BNLogicFrame;", "C", "Lcom/baidu/navisdk/pageframe/logic/BNStoreLogicContext;", "Lcom/baidu/navisdk/logicframe/LogicFrame;", "context", "(Lcom/baidu/navisdk/pageframe/logic/BNStoreLogicContext;)V", "clearData", "", "T", "Lcom/baidu/navisdk/pageframe/store/data/BNBaseM;", "tClass", "Ljava/lang/Class;", "getData", "(Ljava/lang/Class;)Lcom/baidu/navisdk/pageframe/store/data/BNBaseM;", "initFunc", "initService", "platform-page-frame_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public abstract class BNLogicFrame<C extends BNStoreLogicContext> extends LogicFrame<C> {
    /** The frame's log tag and its context as the subclasses' registration code reads them. */
    public final String TAG = getClass().getSimpleName();
    public final C naviContext;

    public BNLogicFrame(@NotNull C context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        naviContext = context;
        initFunc();
        initService();
    }

    public final C getBusinessContext() {
        return getContext();
    }

    /** Registers a service made over this frame's context (or a wider context type it is). */
    @SuppressWarnings("unchecked")
    public final void addService(LogicService<?> service) {
        registerService((LogicService<C>) service);
    }

    @SuppressWarnings("unchecked")
    public final void addFunc(LogicFunc<?> func) {
        registerFunc((LogicFunc<C>) func);
    }

    public abstract void initFunc();

    public abstract void initService();

    /**
     * 获取数据方法
     */
    @Nullable
    public final <T extends BNBaseM> T getData(@NotNull Class<T> tClass) {
        Intrinsics.checkNotNullParameter(tClass, "tClass");
        return ((BNStoreLogicContext) getContext()).getModel(tClass);
    }

}
