package com.baidu.navisdk.pronavi.logic.service.carlogooffset;

import com.baidu.navisdk.framework.interfaces.IPictureProcessing;

import androidx.annotation.Nullable;

/**
 * 功能概述：车标偏移监听器
 */
public interface CarLogoOffsetListener {
    /**
     * 偏移区域变化
     * @param pictureProcessing 车标渲染组件
     * @param orientation 横竖屏状态
     */
    void onOffsetChanged(@Nullable IPictureProcessing pictureProcessing, @Nullable IPictureProcessing rect, int orientation);
}
