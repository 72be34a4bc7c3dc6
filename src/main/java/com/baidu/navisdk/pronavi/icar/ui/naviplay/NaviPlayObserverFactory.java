/*
 * Supplies the observer that the navi-play component lazily attaches to its button-data LiveData,
 * and LazyKt.lazy calls the shared INSTANCE once.
 */
package com.baidu.navisdk.pronavi.icar.ui.naviplay;

import com.baidu.navisdk.pronavi.ui.buttoncollect.data.RGBtnData;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.Observer;

public final class NaviPlayObserverFactory extends Lambda<Observer<ArrayList<RGBtnData>>> implements Function0<Observer<ArrayList<RGBtnData>>> {
    public static final NaviPlayObserverFactory INSTANCE = new NaviPlayObserverFactory();

    public NaviPlayObserverFactory() {
        // Arity 0 matches Function0, since invoke takes no arguments.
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
