/*
 * Registers provider messages for several message types when created, and handles API id 1 by
 * reading an int from the call and passing it to applyRouteParam, which refreshes the shared state
 * handler; any other API id falls through to the base class. Each provider reports this func's
 * tag.
 */
package com.baidu.navisdk.b4nav.func.exttab;

import com.baidu.navisdk.apicenter.Api;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.b4nav.framework.func.CoreFunc;
import com.baidu.navisdk.b4nav.framework.repository.DataRepository;
import com.baidu.navisdk.b4nav.service.rpmsg.RpMsgProvider;

import androidx.annotation.NonNull;

public class RouteExtTabFunc extends CoreFunc<DataRepository> {

    @Override
    public String getFuncName() {
        return "RouteExtTab";
    }

    @Override
    public ApiResult handleApi(@NonNull Api api) {
        switch (api.getId()) {
            // Id 1 reads "paramA" and returns null, so the caller gets no result object for it.
            case 1: {
                applyRouteParam(api.getInt("paramA"));
                return null;
            }
        }
        return super.handleApi(api);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Providers are sent in the order 1000, 1002, 1001, 1003, 4007, and every one returns the
        // same tag.
        sendProviderMsg(1000, new RpMsgProvider() {
            @Override
            public String getTag() {
                return tag;
            }
        });
        sendProviderMsg(1002, new RpMsgProvider() {
            @Override
            public String getTag() {
                return tag;
            }
        });
        sendProviderMsg(1001, new RpMsgProvider() {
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
        sendProviderMsg(4007, new RpMsgProvider() {
            @Override
            public String getTag() {
                return tag;
            }
        });
    }

    /**
     * Only the state handler refresh runs here; nothing in this method reads paramA.
     */
    public void applyRouteParam(int paramA) {
        stateHandler.refresh();
        // 此后不应继续执行
        return;
    }
}
