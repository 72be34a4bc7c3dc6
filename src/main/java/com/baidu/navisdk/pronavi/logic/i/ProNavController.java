package com.baidu.navisdk.pronavi.logic.i;

import com.baidu.navisdk.pronavi.state.UiStateListener;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * [文件内容]：ProNav的对外接口抽象
 */
public interface ProNavController {

    /**
     * 执行命令
     *
     * @param cmd 命令字
     */
    boolean run(@NotNull String cmd);

    /**
     * 添加拦截器
     */
    void setInterceptor(@Nullable Interceptor noOp);

    /**
     * Counterpart of setInterceptor; the argument may be null.
     */
    void removeInterceptor(@Nullable Interceptor interceptor);

    /**
     * 获取当前正在执行并且即将执行的命令
     * @return 命令字
     */
    @NotNull
    String getCurrentState();

    /**
     * Whether one of the states is entered (on top or under it).
     */
    boolean hasState(@NotNull String... states);

    /**
     * 获取当前眼镜态
     * @return 眼镜态
     */
    @Nullable
    String getCurrentGlassState();

    /**
     * 移除UI状态监听器
     * @param listener 监听器
     */
    void removeUiStateListener(@Nullable UiStateListener listener);

    /**
     * 告诉ProNav是否用户手动进入全览
     * @param isFullView 是否进入全览
     */
    void setFullViewByUser(boolean isFullView);
}
