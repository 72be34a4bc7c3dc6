package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.entity.pb.TransCloudExplainInfo;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.model.YawModel;
import com.baidu.navisdk.pronavi.data.YawPanelData;
import com.baidu.navisdk.pronavi.data.YawPanelData.YawTransPanelInfo;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u000e\u001a\u00020\u000fH\u0016J\u0010\u0010\u0010\u001a\u00020\u000f2\u0006\u0010\u0011\u001a\u00020\u0012H\u0002R!\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\u0006\u0010\u0007R#\u0010\n\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u000b0\u00048FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\r\u0010\t\u001a\u0004\b\f\u0010\u0007\u00a8\u0006\u0013"}, d2 = {"Lcom/baidu/navisdk/pronavi/data/vm/RGYawVM;", "Lcom/baidu/navisdk/pronavi/base/RGBaseVM;", "()V", "yawStatus", "Landroidx/lifecycle/MediatorLiveData;", "", "getYawStatus", "()Landroidx/lifecycle/MediatorLiveData;", "yawStatus$delegate", "Lkotlin/Lazy;", "yawTransPanelData", "Lcom/baidu/navisdk/pronavi/data/RGYawPanelData$YawTransPanelInfo;", "getYawTransPanelData", "yawTransPanelData$delegate", "onCreate", "", "parsePanelData", "transCloudExplainInfo", "Lcom/baidu/entity/pb/TransCloudExplainInfo;", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class YawViewModel extends RGBaseVM {
    @NotNull
    public final Lazy yawStatus = LazyKt.lazy(YawStatusLiveDataFactory.INSTANCE);
    @NotNull
    public final Lazy yawTransPanelData = LazyKt.lazy(YawTransPanelDataFactory.INSTANCE);

    // Forwards a new yaw status from the yaw model.
    public static final void onYawStatusChanged(YawViewModel yawViewModel, Integer status) {
        Intrinsics.checkNotNullParameter(yawViewModel, "this$0");
        yawViewModel.getYawStatus().setValue(status);
    }

    // Rebuilds the panel data when a non-null explain info arrives.
    public static final void onExplainInfoChanged(YawViewModel yawViewModel, TransCloudExplainInfo transCloudExplainInfo) {
        Intrinsics.checkNotNullParameter(yawViewModel, "this$0");
        if (transCloudExplainInfo != null) {
            yawViewModel.parsePanelData(transCloudExplainInfo);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RGUiContext uiContext = (RGUiContext) getUiContext();
        if (uiContext != null) {
            YawModel yawModel = uiContext.getModel(YawModel.class);
            if (yawModel != null) {
                getYawTransPanelData().addSource(yawModel.getExplainInfoLiveData(), info -> onExplainInfoChanged(this, info));
                getYawStatus().addSource(yawModel.getYawStatusLiveData(), status -> onYawStatusChanged(this, status));
            }
        }
    }

    @NotNull
    public final MediatorLiveData<YawTransPanelInfo> getYawTransPanelData() {
        return (MediatorLiveData) this.yawTransPanelData.getValue();
    }

    @NotNull
    public final MediatorLiveData<Integer> getYawStatus() {
        return (MediatorLiveData) this.yawStatus.getValue();
    }

    private final void parsePanelData(TransCloudExplainInfo transCloudExplainInfo) {
        getYawTransPanelData().setValue(YawPanelData.Companion.createFromExplainInfo(transCloudExplainInfo));
    }
}
