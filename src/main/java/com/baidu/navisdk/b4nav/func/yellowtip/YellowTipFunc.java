/*
 * Registers yellow-tip data listeners when the func is created: one callback message (code 1000)
 * and three provider messages (codes 4001, 4007 and 1054). Each anonymous object identifies itself
 * with this func's tag. No other lifecycle hook is overridden.
 */
package com.baidu.navisdk.b4nav.func.yellowtip;

import com.baidu.navisdk.b4nav.framework.func.CoreFunc;
import com.baidu.navisdk.b4nav.framework.repository.DataRepository;
import com.baidu.navisdk.b4nav.service.rpmsg.RpMsgCallback;
import com.baidu.navisdk.b4nav.service.rpmsg.RpMsgProvider;

import org.jetbrains.annotations.NotNull;

public final class YellowTipFunc extends CoreFunc<DataRepository> {

    /**
     * 注册黄条数据监听
     */
    private void registerRpListeners() {
        // This one goes through sendCallbackMsg, while the other three go through sendProviderMsg.
        sendCallbackMsg(1000, new RpMsgCallback() {
            @NotNull
            @Override
            public String getTag() {
                return tag;
            }
        });
        sendProviderMsg(4001, new RpMsgProvider() {
            @NotNull
            @Override
            public String getTag() {
                return tag;
            }
        });
        sendProviderMsg(4007,
                new RpMsgProvider() {
                    @NotNull
                    @Override
                    public String getTag() {
                        return tag;
                    }
                });
        sendProviderMsg(1054,
                new RpMsgProvider() {
                    @NotNull
                    @Override
                    public String getTag() {
                        return tag;
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration runs after the base class onCreate has finished.
        registerRpListeners();
    }

    @NotNull
    @Override
    public String getFuncName() {
        return "YellowTipFunc";
    }
}
