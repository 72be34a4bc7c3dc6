/*
 * Abstract base for a professional navigation page that joins the ProNaviPage and
 * ProNaviPanelHolder contracts and leaves all behaviour to subclasses. It declares the page
 * lifecycle callbacks as abstract. It adds hooks for events, the back key, and guiding, simulation
 * and map-visibility queries. It also gives access to the page's state machine and panel, and a
 * step that frees resources.
 */
package com.baidu.navisdk.framework.interfaces.pronavi;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.baidu.navisdk.framework.interfaces.ProNaviPage;
import com.baidu.navisdk.framework.interfaces.ProNaviPanelHolder;

import androidx.lifecycle.LifecycleOwner;

public abstract class AbstractProNaviPage implements ProNaviPage, ProNaviPanelHolder {

    /**
     * 获取状态机
     */
    public abstract ProNaviStateMachine getStateMachine();

    /**
     * 创建导航页面视图
     */
    @Override
    public abstract View createView(Activity activity, Bundle savedInstanceState, View mapView);

    /**
     * The lifecycle callbacks are declared again as abstract, so every concrete subclass must
     * supply its own version of each one.
     */
    @Override
    public abstract void onStart();

    @Override
    public abstract void onResume();

    @Override
    public abstract void onPause();

    @Override
    public abstract void onStop();

    @Override
    public abstract void onDestroy();

    @Override
    public abstract void onConfigurationChanged(Configuration newConfig);

    /**
     * 处理事件
     */
    public abstract void handleEvent(ProNaviEvent event, LifecycleOwner owner);

    /**
     * 处理返回键
     */
    public abstract boolean onBackPressed();

    /**
     * 是否正在导航
     */
    public abstract boolean isGuiding();

    /**
     * 是否正在模拟导航
     */
    public abstract boolean isSimulating();

    /**
     * 是否为地图显示状态
     */
    public abstract boolean isMapVisible();

    /**
     * 获取面板对象
     */
    public abstract ProNaviPanel getPanel();

    /**
     * 释放所有资源
     */
    public abstract void releaseResources();
}
