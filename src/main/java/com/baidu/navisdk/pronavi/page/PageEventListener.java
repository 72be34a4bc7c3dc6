/*
 * Receives page events as strings, in addition to the map observer callbacks it inherits.
 */
package com.baidu.navisdk.pronavi.page;

import com.baidu.navisdk.comapi.mapcontrol.BNMapObserver;

import org.jetbrains.annotations.NotNull;

/**
 * 监听页面事件
 */
public interface PageEventListener extends BNMapObserver {
    void onPageEvent(@NotNull String event);
}
