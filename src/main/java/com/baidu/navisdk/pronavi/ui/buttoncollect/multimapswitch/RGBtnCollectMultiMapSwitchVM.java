/*
 * Builds the map-mode switch buttons and republishes them whenever the current multi-map mode
 * changes. The constructor creates one RGBtnData each for 3D and 2D, and one for split only when
 * split maps are supported. onCreate attaches the multi-map state model as a source of the
 * mediator LiveData. Each state report stores the mode, then rewrites every button against it
 * through restoreBtnDefaultData and posts the same list instance again. The LiveData itself is
 * created lazily through LiveDataFactory the first time it is read.
 */
package com.baidu.navisdk.pronavi.ui.buttoncollect.multimapswitch;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.model.RGMultiMapStateM;
import com.baidu.navisdk.pronavi.logic.service.mutilmap.RGMultiMapStateService;
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MultiMapState;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.pronavi.ui.buttoncollect.btnlogic.RGMultiMapSwitchBtnLogic;
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.RGBtnData;
import com.baidu.navisdk.util.common.LogModule;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Triple;

/**
 * 按钮数据ViewModel层，目前仅提供分地图切换按钮状态切换
 */
public final class RGBtnCollectMultiMapSwitchVM extends RGBaseVM {
    /**
     * Buttons in display order: 3D, 2D, then split if supported. This same list object is emitted
     * on every update, so observers see it change in place.
     */
    public final ArrayList<RGBtnData> mAllBtnDataList = new ArrayList<>(3);
    public final Lazy mBtnDataListLD$delegate = LazyKt.lazy(
            LiveDataFactory.INSTANCE
    );
    /**
     * Last mode reported by the state model. It starts as INVALID, so the constructor builds every
     * button against no chosen mode.
     */
    public MultiMapState mSelectedVoiceMode = MultiMapState.INVALID;

    static {
        new Companion(null);
    }

    public RGBtnCollectMultiMapSwitchVM() {

        RGBtnData threedata = new RGBtnData("");
        // updateBtnData stores the mode's string as the button name, and restoreBtnDefaultData
        // later turns that name back into the mode.
        updateBtnData(threedata, MultiMapState.D3, mSelectedVoiceMode);
        mAllBtnDataList.add(threedata);
        RGBtnData twodata = new RGBtnData("");
        updateBtnData(twodata, MultiMapState.D2, mSelectedVoiceMode);
        mAllBtnDataList.add(twodata);
        RGUiContext uiContext = getUiContext();
        // getUiContext may return null here, and in that case a null Context is passed to the
        // split-support check.
        if (RGMultiMapStateService.Companion.isSupportSplitMap(uiContext != null
                ? uiContext.getContext()
                : null
        )) {
            RGBtnData splitdata = new RGBtnData("");
            updateBtnData(splitdata, MultiMapState.SPLIT, mSelectedVoiceMode);
            mAllBtnDataList.add(splitdata);
        }

    }

    public static void onStateChange(RGBtnCollectMultiMapSwitchVM viewModel, RGMultiMapStateM.MultiMapTypeState typeState) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The mode is recorded before the buttons are rebuilt, so the field already matches what
        // observers receive.
        viewModel.mSelectedVoiceMode = typeState.getState();
        viewModel.onChangeCurMultiMapState(typeState.getState());
    }

    private ListenerMediatorLiveData<ArrayList<RGBtnData>> getMBtnDataListLD() {
        return (ListenerMediatorLiveData) mBtnDataListLD$delegate.getValue();
    }

    @Override
    public void onCreate() {
        RGMultiMapStateM o1;
        Object uiContext = getUiContext();
        if (uiContext != null) {
            o1 = ((RGUiContext) uiContext).getModel(RGMultiMapStateM.class);

        } else {
            o1 = null;
        }

        // If no model is available, no source is attached, and the list is never republished after
        // construction.
        if (o1 != null) {
            getMBtnDataListLD().addSource(
                    o1.getMapCurrentTypeState(), typeState ->
                            onStateChange(this, typeState)
            );
        }

    }


    public final LiveData<ArrayList<RGBtnData>> getBtnDataListLD() {
        return getMBtnDataListLD()

                ;
    }

    /**
     * 当前分地图模式改变
     *
     * @param state 当前模式
     */
    public final void onChangeCurMultiMapState(MultiMapState state) {

        if (LogModule.PRO_NAV.isEnabled()) {
            String message = "onChangeCurMultiMapState: " + state;
            LogModule.PRO_NAV.d("RGBtnCollectMultiMapSwitchVM", message);
        }

        restoreBtnDefaultData(state);

    }

    private void restoreBtnDefaultData(MultiMapState curMapState) {

        for (RGBtnData namedata : mAllBtnDataList
        ) {
            // valueOf only succeeds if the name written in updateBtnData equals a MultiMapState
            // constant name; any other name throws IllegalArgumentException.
            Enum multiMapData = MultiMapState.valueOf(namedata.getName());
            updateBtnData(namedata, (MultiMapState) multiMapData, curMapState);

        }
        // setValue is the main-thread LiveData update, so state changes are expected to arrive on
        // the main thread.
        getMBtnDataListLD().setValue(mAllBtnDataList);

    }

    /**
     * @param curBtnData     当前按钮
     * @param multiMapState  按钮携带模式
     * @param curState       当前模式
     */
    private void updateBtnData(RGBtnData curBtnData, MultiMapState multiMapState, MultiMapState curState) {
        // The triple holds the image resource, the text array and the voice resource for this
        // button's mode, given the current mode.
        Triple<Integer, CharSequence[], Integer> info = RGMultiMapSwitchBtnLogic.companion.getMultiMapSwitchBtnData(multiMapState, curState);
        //动态更新按钮中的内容
        curBtnData.setName(multiMapState.toString());
        curBtnData.setImageRes(((Number) info.getFirst()).intValue());
        // The first text becomes the title and the whole array becomes the options, so an empty
        // array would throw here.
        curBtnData.setTitle(((CharSequence[]) info.getSecond())[0].toString());
        curBtnData.setOptions(ArraysKt.asList((Object[]) info.getSecond()));
        curBtnData.setVoiceRes(((Number) info.getThird()).intValue());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
