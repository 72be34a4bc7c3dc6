/*
 * On creation it registers two provider messages, codes 1002 and 1003, through sendProviderMsg,
 * and each provider reports this func's tag. Subclasses fix the repository type, and nothing else
 * in the lifecycle is overridden.
 */
package com.baidu.navisdk.b4nav.func.trajectoryrestore;

import com.baidu.navisdk.b4nav.framework.func.CoreFunc;
import com.baidu.navisdk.b4nav.framework.repository.DataRepository;
import com.baidu.navisdk.b4nav.service.rpmsg.RpMsgProvider;

public abstract class TrajectoryRestoreFunc<R extends DataRepository> extends CoreFunc<R> {


    @Override
    public void onCreate() {
        super.onCreate();
        sendProviderMsg(1002, new RpMsgProvider() {
            @Override
            public String getTag() {
                return tag;
            }
        });
        sendProviderMsg(1003, new RpMsgProvider() {
            @Override
            public String getTag() {
                return tag;
            }
        });
    }

    @Override
    public String getFuncName() {
        return "TrajectoryRestoreFunc";
    }
}
