/*
 * Exposes a trimmed copy of the highway service-area list for the panel. On create, it subscribes
 * its lazily built mediator live data to the service-area list held by RGHighServicePanelM. Each
 * change is cut down to at most the first two non-null entries and then set as the new value.
 * Whether the panel may show is read straight from the same model. Both steps need a UI context
 * and that model; without them nothing is subscribed and isCanShowPanel returns false.
 */
package com.baidu.navisdk.pronavi.data.vm;

import java.util.ArrayList;
import java.util.List;

import com.baidu.navisdk.framework.lifecycle.ListenerMediatorLiveData;
import com.baidu.navisdk.module.pronavi.model.BNServiceAreaBean;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.model.RGHighServicePanelM;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 高速服务区面板相关VM
 */
public final class RGHighServicePanelVM extends RGBaseVM {

    private final List<BNServiceAreaBean> mEmptyParkSpaceServiceAreaList = new ArrayList<>();
    @NotNull
    public final Lazy<ListenerMediatorLiveData<ArrayList<BNServiceAreaBean>>> mHighServiceAreaShowList = LazyKt.lazy(
            ServiceAreaListFactory.INSTANCE);

    public final @Nullable ArrayList<BNServiceAreaBean> getHighServiceAreaShowList() {
        return getMHighServiceAreaShowList().getValue();
    }

    public final @NotNull ListenerMediatorLiveData<ArrayList<BNServiceAreaBean>> getHighServiceAreaShowListLiveData() {
        return getMHighServiceAreaShowList();
    }

    private ListenerMediatorLiveData<ArrayList<BNServiceAreaBean>> getMHighServiceAreaShowList() {
        return mHighServiceAreaShowList.getValue();
    }

    public final boolean isCanShowPanel() {
        RGUiContext uiContext = (RGUiContext) getUiContext();
        if (uiContext != null) {
            RGHighServicePanelM highServicePanelM = uiContext.getModel(RGHighServicePanelM.class);
            if (highServicePanelM != null) {
                return highServicePanelM.isServicePanelCanShow();
            }
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        RGUiContext uiContext = (RGUiContext) getUiContext();
        if (uiContext != null) {
            RGHighServicePanelM highServicePanelM = uiContext.getModel(RGHighServicePanelM.class);
            if (highServicePanelM != null) {
                // Changes reach the show list only after this registration in onCreate. The lambda
                // forwards to the static handler below.
                getMHighServiceAreaShowList().addSource(highServicePanelM.getServiceAreaListData(), (serviceAreaList) -> onHighServiceAreaListChanged(this, serviceAreaList));
            }
        }
    }

    // 最多展示前两个非空的服务区
    private void updateHighServiceAreaShowList(ArrayList<BNServiceAreaBean> list) {
        ArrayList<BNServiceAreaBean> showList = new ArrayList<>();

        // Only indexes 0 and 1 are checked. For example, [A, null, B] gives [A]: the null at index
        // 1 is dropped and B at index 2 is never looked at.
        if (list.size() > 0 && list.get(0) != null) {
            showList.add(list.get(0));
        }

        if (list.size() > 1 && list.get(1) != null) {
            showList.add(list.get(1));
        }

        // A new list object is set on every source change, even when its contents are unchanged,
        // so observers are notified each time.
        getMHighServiceAreaShowList().setValue(showList);

    }

    public static void onHighServiceAreaListChanged(RGHighServicePanelVM this$0, ArrayList list) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null list throws here, before any filtering is done.
        Intrinsics.checkNotNullExpressionValue(list, "list");
        this$0.updateHighServiceAreaShowList(list);
    }

}
