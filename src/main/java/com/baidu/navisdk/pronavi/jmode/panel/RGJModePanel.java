/*
 * A panel contract: prepare builds the UI, getView returns its root, and onResume/onPause relay
 * lifecycle events.
 */
package com.baidu.navisdk.pronavi.jmode.panel;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface RGJModePanel {

    /**
     * 生成UI试图
     */
    void prepare();


    /**
     * 获取布局View信息
     */
    @NotNull
    View getView();

    void onResume();

    void onPause();
}
