package com.baidu.navisdk.pronavi.logic.i;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * [文件内容]：命令字分发的拦截器
 */
public interface Interceptor {

    /**
     * 拦截ProNav的响应
     *
     * @param cmd      命令字
     * @param bundle   透传参数
     * @param original 原始命令字
     * @return 是否拦截此命令的响应
     */
    boolean intercept(@Nullable String cmd, @Nullable Bundle bundle, @Nullable String original);
}
