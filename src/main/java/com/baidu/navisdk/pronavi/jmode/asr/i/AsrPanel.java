package com.baidu.navisdk.pronavi.jmode.asr.i;

import android.view.View;

import com.baidu.navisdk.pronavi.data.model.VirtualHumanModel;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * Implementations must return a non-null container from getView(); the voice packet passed with
 * visibility may be null.
 */
public interface AsrPanel {


    /**
     * 获取容器View
     *
     * @return View
     */
    @NotNull
    View getView();

    /**
     * 显示/隐藏PanelView
     *
     * @param isVisible 是否显示
     */
    void setVisible(boolean isVisible);

    /**
     * @param isVisible   是否可见
     * @param voicePacket 语音包数据
     */
    void setVisibleWithState(boolean isVisible, @Nullable VirtualHumanModel.VoicePacket voicePacket);

    void hide();
}
