package com.baidu.navisdk.pronavi.icar.ui.naviplay;

import com.baidu.navisdk.pronavi.ui.buttoncollect.data.RGBtnData;

import java.util.ArrayList;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.NotNull;
import unnamed.Observer;

/**
 * Supplies the lazily created observer for the navi-play data.
 */
public final class NaviPlayObserverFactory extends Lambda<Observer<ArrayList<RGBtnData>>> implements Function0<Observer<ArrayList<RGBtnData>>> {
    public static final NaviPlayObserverFactory INSTANCE = new NaviPlayObserverFactory();

    public NaviPlayObserverFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final Observer<ArrayList<RGBtnData>> invoke() {
        // 数据变化时不做处理
        return (t) -> {

        };
    }
}
