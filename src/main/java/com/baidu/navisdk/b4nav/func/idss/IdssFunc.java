/*
 * Connects a func to the native IDSS control and to message routing. onAttach registers
 * responseCallback in slot 0 of the JNIIdssControl singleton, and onDetach removes slot 0 again,
 * but only while ModuleInit reports the module as initialised. onCreate sends two provider
 * messages and four handler messages, and each handler answers priority 1 for any message type.
 * onReady lets the base class finish its own ready work before it notifies the state handler.
 */
package com.baidu.navisdk.b4nav.func.idss;

import com.baidu.navisdk.b4nav.framework.func.CoreFunc;
import com.baidu.navisdk.b4nav.framework.repository.DataRepository;
import com.baidu.navisdk.b4nav.service.rpmsg.RpMsgHandler;
import com.baidu.navisdk.b4nav.service.rpmsg.RpMsgProvider;
import com.baidu.navisdk.jni.nativeif.JNIIdssControl;
import com.baidu.navisdk.jni.nativeif.JNIIdssInterface;
import com.baidu.navisdk.module.init.ModuleInit;

public class IdssFunc extends CoreFunc<DataRepository> {

    /**
     * The reference held when onAttach runs is the one handed to the native control, so assigning
     * a new callback after attach does not change the registered one.
     */
    public JNIIdssInterface.IdssResponseCallback responseCallback;

    @Override
    public String getFuncName() {
        return "IdssFunc";
    }

    @Override
    public void onReady() {
        super.onReady();
        // Runs after super.onReady, so the base class's ready handling has already finished when
        // the state handler is told.
        stateHandler.notifyReady();
        // 此后不应继续执行
        return;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        JNIIdssControl.getInstance().registerCallback(0, responseCallback);
    }

    @Override
    public void onDetach(boolean isQuit) {
        super.onDetach(isQuit);
        // Skips the native unregister when the module is not initialised, so detaching after
        // teardown or before init makes no JNI call.
        if (ModuleInit.isInited()) {
            JNIIdssControl.getInstance().unRegisterCallback(0);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sendProviderMsg(1000, new RpMsgProvider() {
            @Override
            public String getTag() {
                return tag;
            }
        });
        sendProviderMsg(1013, new RpMsgProvider() {
            @Override
            public String getTag() {
                return tag;
            }
        });
        // The priority stays 1 whatever msgType is passed in; the same holds for the three
        // handlers below.
        sendHandlerMsg(4001, new RpMsgHandler() {
            @Override
            public String getTag() {
                return tag;
            }

            @Override
            public int getPriority(int msgType) {
                return 1;
            }
        });
        sendHandlerMsg(1002, new RpMsgHandler() {
            @Override
            public String getTag() {
                return tag;
            }

            @Override
            public int getPriority(int msgType) {
                return 1;
            }
        });
        sendHandlerMsg(1014, new RpMsgHandler() {
            @Override
            public String getTag() {
                return tag;
            }

            @Override
            public int getPriority(int msgType) {
                return 1;
            }
        });
        sendHandlerMsg(4007, new RpMsgHandler() {
            @Override
            public String getTag() {
                return tag;
            }

            @Override
            public int getPriority(int msgType) {
                return 1;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Only delegates; removing the native callback is left to onDetach.
        super.onDestroy();
    }
}
