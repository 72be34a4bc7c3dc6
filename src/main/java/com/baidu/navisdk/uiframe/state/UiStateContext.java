/*
 * UI context that reaches the state machine only through "StateMachineApi" requests on the API
 * helper, choosing the action by function id. The actions are: push a state, pop the current one,
 * or send a command with two int arguments and optional params. Push and pop read the returned
 * state from the result's "resultA" entry.
 */
package com.baidu.navisdk.uiframe.state;

import android.app.Activity;

import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.framework.statemachine.Params;
import com.baidu.navisdk.framework.statemachine.State;
import com.baidu.navisdk.uiframe.framework.UiContext;
import com.baidu.navisdk.framework.data.BNDataCenter;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public abstract class UiStateContext extends UiContext {

    public UiStateContext(@NotNull Activity activity, @Nullable String tag, @NotNull BNDataCenter dataCenter) {
        super(activity, tag, dataCenter);
    }

    /**
     * push新的路由
     *
     * @param route 路由对象
     * @return 成功后返回对应路由对象，否则返回null
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends State> T pushState(@NotNull State route) {
        // 2: push
        ApiResult result = getApiHelper().newRequest("StateMachineApi")
                .setFunctionId(2)
                .setParamA(route)
                .execute();

        // A null result or a missing "resultA" entry gives null. The cast to T is unchecked, so a
        // mismatched T fails with a ClassCastException at the caller's assignment.
        if (result != null) {
            return (T) result.get("resultA", null);
        }
        return null;
    }

    /**
     * pop当前有效路由
     *
     * @return 成功则返回被pop的有效路由对象，否则返回null
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends State> T popState() {
        // 1: pop
        ApiResult result = getApiHelper().newRequest("StateMachineApi")
                .setFunctionId(1)
                .execute();
        if (result != null) {
            return (T) result.get("resultA", null);
        }
        return null;
    }

    /**
     * 发送命令
     *
     * @param cmd 要发送的命令
     */
    public final void sendCommand(int cmd) {
        sendCommand(cmd, null);
    }

    /**
     * 发送命令
     *
     * @param cmd 要发送的命令
     */
    public final void sendCommand(int cmd, @Nullable Params params) {
        // Defaults both int arguments to -1. The ints are boxed before being passed, and no result
        // of the command request is read, unlike push and pop.
        sendCommandWithArgs(cmd, -1, -1, params);
    }

    /**
     * 发送带参数的命令
     */
    public final void sendCommandWithArgs(int cmd, int arg1, int arg2, @Nullable Params params) {
        // 3: 发送命令
        getApiHelper().newRequest("StateMachineApi")
                .setFunctionId(3)
                .setParamA(Integer.valueOf(cmd))
                .setParamB(Integer.valueOf(arg1))
                .setParamC(Integer.valueOf(arg2))
                .setParamD(params)
                .execute();
    }

}
