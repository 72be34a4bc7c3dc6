package com.baidu.navisdk.pageframe.store;

import com.baidu.navisdk.pageframe.store.data.BNBaseVM;
import com.baidu.navisdk.pageframe.store.i.IBNVMStore;
import com.baidu.navisdk.uiframe.framework.UiContext;
import com.baidu.navisdk.util.common.LogUtil2;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 按key缓存 BNBaseVM 的存储
 * <p>
 * 多线程：创建时对map加锁
 */
@Metadata(d1 = {"\u0000:\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u000e\b&\u0018\u0000 %*\b\b\u0000\u0010\u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003:\u0001%B\u0005¢\u0006\u0002\u0010\u0004J\u0014\u0010\u0010\u001a\u00020\u00112\n\u0010\u0012\u001a\u0006\u0012\u0002\b\u00030\u0013H$J.\u0010\u0014\u001a\u0002H\u0015\"\u0010\b\u0001\u0010\u0015*\n\u0012\u0004\u0012\u00028\u0000\u0018\u00010\u000e2\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u0002H\u00150\u0013H\u0096\u0002¢\u0006\u0002\u0010\u0016J8\u0010\u0014\u001a\u0004\u0018\u0001H\u0015\"\u0010\b\u0001\u0010\u0015*\n\u0012\u0004\u0012\u00028\u0000\u0018\u00010\u000e2\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u0002H\u00150\u00132\u0006\u0010\u0017\u001a\u00020\u0018H\u0096\u0002¢\u0006\u0002\u0010\u0019J8\u0010\u0014\u001a\u0002H\u0015\"\u0010\b\u0001\u0010\u0015*\n\u0012\u0004\u0012\u00028\u0000\u0018\u00010\u000e2\b\b\u0001\u0010\u001a\u001a\u00020\r2\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u0002H\u00150\u0013H\u0096\u0002¢\u0006\u0002\u0010\u001bJB\u0010\u0014\u001a\u0004\u0018\u0001H\u0015\"\u0010\b\u0001\u0010\u0015*\n\u0012\u0004\u0012\u00028\u0000\u0018\u00010\u000e2\b\b\u0001\u0010\u001a\u001a\u00020\r2\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u0002H\u00150\u00132\u0006\u0010\u0017\u001a\u00020\u0018H\u0096\u0002¢\u0006\u0002\u0010\u001cJ'\u0010\u001d\u001a\u00020\u0011\"\u0010\b\u0001\u0010\u0015*\n\u0012\u0004\u0012\u00028\u0000\u0018\u00010\u000e2\u0006\u0010\u001e\u001a\u0002H\u0015H\u0016¢\u0006\u0002\u0010\u001fJ1\u0010\u001d\u001a\u00020\u0011\"\u0010\b\u0001\u0010\u0015*\n\u0012\u0004\u0012\u00028\u0000\u0018\u00010\u000e2\b\b\u0001\u0010\u001a\u001a\u00020\r2\u0006\u0010\u001e\u001a\u0002H\u0015H\u0016¢\u0006\u0002\u0010 J\u0006\u0010!\u001a\u00020\u0011J/\u0010\"\u001a\u0004\u0018\u0001H\u0015\"\u0010\b\u0001\u0010\u0015*\n\u0012\u0004\u0012\u00028\u0000\u0018\u00010\u000e2\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u0002H\u00150\u0013H\u0016¢\u0006\u0002\u0010\u0016J9\u0010\"\u001a\u0004\u0018\u0001H\u0015\"\u0010\b\u0001\u0010\u0015*\n\u0012\u0004\u0012\u00028\u0000\u0018\u00010\u000e2\b\b\u0001\u0010\u001a\u001a\u00020\r2\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u0002H\u00150\u0013H\u0016¢\u0006\u0002\u0010\u001bJ\u0017\u0010#\u001a\u00020\u00112\b\u0010$\u001a\u0004\u0018\u00018\u0000H\u0016¢\u0006\u0002\u0010\tR\u001e\u0010\u0005\u001a\u0004\u0018\u00018\u0000X\u0084\u000e¢\u0006\u0010\n\u0002\u0010\n\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR6\u0010\u000b\u001a*\u0012\u0004\u0012\u00020\r\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00000\u000e0\fj\u0014\u0012\u0004\u0012\u00020\r\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00000\u000e`\u000fX\u0082\u0004¢\u0006\u0002\n\u0000¨\u0006&"}, d2 = {"Lcom/baidu/navisdk/pageframe/store/BNBaseVMStore;", "C", "Lcom/baidu/navisdk/uiframe/framework/UiContext;", "Lcom/baidu/navisdk/pageframe/store/i/IBNVMStore;", "()V", "mContext", "getMContext", "()Lcom/baidu/navisdk/uiframe/framework/UiContext;", "setMContext", "(Lcom/baidu/navisdk/uiframe/framework/UiContext;)V", "Lcom/baidu/navisdk/uiframe/framework/UiContext;", "mMap", "Ljava/util/HashMap;", "", "Lcom/baidu/navisdk/pageframe/store/data/BNBaseVM;", "Lkotlin/collections/HashMap;", "check", "", "modelClass", "Ljava/lang/Class;", "get", "T", "(Ljava/lang/Class;)Lcom/baidu/navisdk/pageframe/store/data/BNBaseVM;", "isCreate", "", "(Ljava/lang/Class;Z)Lcom/baidu/navisdk/pageframe/store/data/BNBaseVM;", "key", "(Ljava/lang/String;Ljava/lang/Class;)Lcom/baidu/navisdk/pageframe/store/data/BNBaseVM;", "(Ljava/lang/String;Ljava/lang/Class;Z)Lcom/baidu/navisdk/pageframe/store/data/BNBaseVM;", "put", "model", "(Lcom/baidu/navisdk/pageframe/store/data/BNBaseVM;)V", "(Ljava/lang/String;Lcom/baidu/navisdk/pageframe/store/data/BNBaseVM;)V", "release", "remove", "setContext", "context", "Companion", "platform-page-frame_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public abstract class BNBaseVMStore<C extends UiContext> implements IBNVMStore<C> {
    @Nullable
    public C mContext;
    @NotNull
    public final HashMap<String, BNBaseVM<C>> mMap = new HashMap<>();

    static {
        new Companion(null);
    }

    public abstract void check(@NotNull Class<?> modelClass);

    // 默认key：固定前缀 + 类名
    @Override
    public<T extends BNBaseVM<C>> T get(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return get("RGBaseVMStore.DefaultKeyPre:" + modelClass.getCanonicalName(), modelClass);
    }

    public<T extends BNBaseVM<C>> T get(@NotNull @StoreKey String key,
            @NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        T model = get(key, modelClass, true);
        Intrinsics.checkNotNull(model);
        return model;
    }

    @Nullable
    public<T extends BNBaseVM<C>> T get(@NotNull @StoreKey String key,
            @NotNull Class<T> modelClass, boolean isCreate) {
        T model;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        //校验类型的
        check(modelClass);
        model = (T) mMap.get(key);
        if (model != null && modelClass.isInstance(model)) {
            return model;
        }
        synchronized (mMap) {
            model = (T) mMap.get(key);
            if (model == null && isCreate) {
                try {
                    model = modelClass.newInstance();
                    if (model != null) {
                        model.bindContext(mContext);
                    }
                    mMap.put(key, model);
                    model.onCreate();
                } catch (Exception e) {
                    if (LogUtil2.PRO_NAV.isDebugEnabled()) {
                        e.printStackTrace();
                        LogUtil2.PRO_NAV.printException("get: " + key, e);
                    }
                }
            }
        }
        return model instanceof BNBaseVM ? model : null;
    }

    @Override
    public void setContext(@Nullable C context) {
        this.mContext = context;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
