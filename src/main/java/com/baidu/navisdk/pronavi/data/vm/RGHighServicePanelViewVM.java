/*
 * Tracks whether the highway service-area panel is showing, using lazily built Boolean mediator
 * live data. On create, it follows the settings model's user-set panel status and stores the
 * inverse of each value that status emits. updatePanelShowState writes only when the state really
 * changes. An unset value reads as false.
 */
package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.model.RGSettingsM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;

/**
 * 高速服务区面板显示状态相关VM
 */
public final class RGHighServicePanelViewVM extends RGBaseVM {

    @NotNull
    public final Lazy<ListenerMediatorLiveData<Boolean>> isShowPanel = LazyKt.lazy(PanelShowFactory.INSTANCE);

    public final @NotNull ListenerMediatorLiveData<Boolean> getIsShowPanelLD() {
        return getIsShowPanel();
    }

    private ListenerMediatorLiveData<Boolean> getIsShowPanel() {
        return isShowPanel.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        RGUiContext uiContext = (RGUiContext) getUiContext();
        if (uiContext != null) {
            RGSettingsM settingsModel = uiContext.getModel(RGSettingsM.class);
            if (settingsModel != null) {
                getIsShowPanel().addSource(settingsModel.getIsUserSetHighServicePanelStatusLD(), showState -> onShowPanelSourceChanged(this, showState));
            }
        }
    }

    public final boolean isShowingPanel() {
        Boolean value = (Boolean) this.getIsShowPanel().getValue();
        return value != null ? value : false;
    }


    public final void updatePanelShowState(boolean isShow) {
        Boolean value = (Boolean) this.getIsShowPanel().getValue();
        // Null counts as false. For example, if nothing has been set yet and false is passed,
        // nothing is written and the value stays null.
        if ((value != null ? value : false) != isShow) {
            this.getIsShowPanel().setValue(isShow);
        }
    }
    
    public static void onShowPanelSourceChanged(RGHighServicePanelViewVM this$0, Boolean showState) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A user-set status of true hides the panel, and false shows it. A null status throws when
        // it is unboxed.
        this$0.updatePanelShowState(!showState.booleanValue());
    }
}
