/*
 * Declares the single bind method through which each DestRec element view fills itself from its
 * data.
 */
package com.baidu.navisdk.ui.destrec;

import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData;

import org.jetbrains.annotations.NotNull;

public interface DestRecElement {

    /**
     * 子view自己绑定数据
     * @param data 数据
     */
    void bind(@NotNull DestRecElementData data);

}
