package com.baidu.navisdk.pronavi.data.vm;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.data.RGIntervalSpeedData;
import com.baidu.navisdk.pronavi.data.model.RGIntervalSpeedVM;
import com.baidu.navisdk.util.common.DistanceFormatUtil;
import com.baidu.navisdk.pronavi.ui.base.RGUiContext;
import com.baidu.navisdk.util.common.LogUtil2;

import androidx.annotation.ColorRes;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Metadata;
import androidx.lifecycle.MutableLiveData;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.lifecycle.Transformations;

@Metadata(d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0016\u0018\0 \u00192\u00020\u0001:\u0002\u0019\u001aB\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0012\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u000eJ\u0012\u0010\u0013\u001a\u00020\u00142\b\b\u0001\u0010\u0015\u001a\u00020\u0016H\u0016J\u0012\u0010\u0017\u001a\u00020\u00042\b\u0010\u0015\u001a\u0004\u0018\u00010\u0016H\u0002J\b\u0010\u0018\u001a\u00020\u0014H\u0016R\u0014\u0010\u0003\u001a\u00020\u0004X\u0084\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R#\u0010\u0007\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\t\u0010\nR!\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000e8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0011\u0010\f\u001a\u0004\b\r\u0010\u0010\u00a8\u0006\u001b", d2 = {"Lcom/baidu/navisdk/pronavi/data/vm/RGIntervalSpeedViewVM;", "Lcom/baidu/navisdk/pronavi/base/RGBaseVM;", "()V", "intervalSpeedModel", "Lcom/baidu/navisdk/pronavi/data/vm/RGIntervalSpeedViewVM$RGIntervalSpeedViewModel;", "getIntervalSpeedModel", "()Lcom/baidu/navisdk/pronavi/data/vm/RGIntervalSpeedViewVM$RGIntervalSpeedViewModel;", "intervalSpeedViewLiveData", "Landroidx/lifecycle/MutableLiveData;", "getIntervalSpeedViewLiveData", "()Landroidx/lifecycle/MutableLiveData;", "intervalSpeedViewLiveData$delegate", "Lkotlin/Lazy;", "isShow", "Landroidx/lifecycle/LiveData;", "", "()Landroidx/lifecycle/LiveData;", "isShow$delegate", "getIntervalSpeedLiveData", "handleIntervalSpeedData", "", "input", "Lcom/baidu/navisdk/pronavi/data/RGIntervalSpeedData;", "innerHandleIntervalSpeedData", "onCreate", "Companion", "RGIntervalSpeedViewModel", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public class RGIntervalSpeedViewVM extends RGBaseVM {
    @NotNull
    public final RGIntervalSpeedViewModel intervalSpeedModel = new RGIntervalSpeedViewModel();
    @NotNull
    public final Lazy isShow$delegate = LazyKt.lazy(() -> {
        RGUiContext context = getUiContext();
        LiveData<Boolean> data;
        if (context != null) {
            RGIntervalSpeedVM model = context.getModel(RGIntervalSpeedVM.class);
            if (model != null) {
                data = model.isHasIntervalData();
                if (data != null) {
                    return data;
                }
            }
        }
        // no data model available: fall back to an empty live data
        data = new SafeMutableLiveData<>();
        return data;
    });

    static {
        new Companion(null);
    }

    @NotNull
    public final Lazy intervalSpeedViewLiveData$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
        RGUiContext context = getUiContext();
        if (context != null) {
            RGIntervalSpeedVM model = context.getModel(RGIntervalSpeedVM.class);
            if (model != null) {
                return (MutableLiveData<RGIntervalSpeedViewModel>) Transformations.map(model.getIntervalSpeedLiveData(),
                        data -> innerHandleIntervalSpeedData(data));
            }
        }
        return null;
    });

    @Override
    public void onCreate() {
        super.onCreate();
    }
    
    private final MutableLiveData<RGIntervalSpeedViewVM.RGIntervalSpeedViewModel> getIntervalSpeedViewLiveData() {
        return (MutableLiveData) this.intervalSpeedViewLiveData$delegate.getValue();
    }
    
    @Nullable
    public final LiveData<RGIntervalSpeedViewVM.RGIntervalSpeedViewModel> getIntervalSpeedLiveData() {
        return this.getIntervalSpeedViewLiveData();
    }
    
    @NotNull
    public final LiveData<Boolean> isShow() {
        return (LiveData) this.isShow$delegate.getValue();
    }
    
    private final RGIntervalSpeedViewVM.RGIntervalSpeedViewModel innerHandleIntervalSpeedData(RGIntervalSpeedData input) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e("RGIntervalSpeedViewVM", "handleIntervalSpeedData: " + input);
        }
        if (input != null && input.isCameraDataValid()) {
            this.handleIntervalSpeedData(input);
        } else {
            this.intervalSpeedModel.reset();
        }

        return this.intervalSpeedModel;
    }
    
    public void handleIntervalSpeedData(@NotNull RGIntervalSpeedData input) {
        this.intervalSpeedModel.setLimitSpeed(input.getCameraLimitSpeed());
        this.intervalSpeedModel.setAverageSpeed(input.getCameraAverageSpeed());
        String remainDist = DistanceFormatUtil.formatDistance(input.getCameraRemainDist());
        this.intervalSpeedModel.setRemainDist(remainDist);
        this.intervalSpeedModel.setRemainDistUnit(input.getCameraRemainDist() > 999 ? "剩余公里" : "剩余米");
        this.intervalSpeedModel.setLimitSpeedColor(R.color.nsdk_interval_avge_speed_color);
        this.intervalSpeedModel.setRemainDistColor(R.color.nsdk_interval_avge_speed_second_color);
        this.intervalSpeedModel.setOverSpeed(input.getCameraAverageSpeed() > input.getCameraLimitSpeed());
        if (this.intervalSpeedModel.isOverSpeed()) {
            this.intervalSpeedModel.setAverageSpeedColor(R.color.nsdk_interval_avge_over_speed_color);
            this.intervalSpeedModel.setAverageSpeedUnitColor(R.color.nsdk_interval_avge_over_speed_color);
        } else {
            this.intervalSpeedModel.setAverageSpeedColor(R.color.nsdk_interval_avge_speed_color);
            this.intervalSpeedModel.setAverageSpeedUnitColor(R.color.nsdk_interval_avge_speed_second_color);
        }

        this.intervalSpeedModel.setAverageSpeedUnit("平均车速");
    }
    
    public static final class RGIntervalSpeedViewModel {
        public int limitSpeed;
        @NotNull
        public String limitSpeedUnit = "限速";
        @NotNull
        public String remainDist;
        @ColorRes
        public int remainDistColor;
        @NotNull
        public String remainDistUnit;
        public int averageSpeed;
        @NotNull
        public String averageSpeedUnit;
        @ColorRes
        public int averageSpeedUnitColor;
        @ColorRes
        public int averageSpeedColor;
        @ColorRes
        public int limitSpeedColor;
        public boolean overSpeed;
        
        public RGIntervalSpeedViewModel() {
            super();
            this.remainDist = "";
            this.remainDistUnit = "剩余公里";
            this.averageSpeedUnit = "平均时速";
            this.averageSpeedColor = R.color.nsdk_cl_link_a;
            this.averageSpeedUnitColor = R.color.nsdk_cl_link_a;
            this.limitSpeedColor = R.color.nsdk_cl_text_b_mm;
            this.remainDistColor = R.color.nsdk_cl_text_b_mm;
        }
        
        public final int getLimitSpeed() {
            return this.limitSpeed;
        }
        
        public final void setLimitSpeed(int limitSpeed) {
            this.limitSpeed = limitSpeed;
        }
        
        @NotNull
        public final String getLimitSpeedUnit() {
            return this.limitSpeedUnit;
        }
        
        @NotNull
        public final String getRemainDist() {
            return this.remainDist;
        }
        
        public final void setRemainDist(@NotNull String remainDist) {
            this.remainDist = remainDist;
        }
        
        @NotNull
        public final String getRemainDistUnit() {
            return this.remainDistUnit;
        }
        
        public final void setRemainDistUnit(@NotNull String remainDistUnit) {
            this.remainDistUnit = remainDistUnit;
        }
        
        public final int getAverageSpeed() {
            return this.averageSpeed;
        }
        
        public final void setAverageSpeed(int averageSpeed) {
            this.averageSpeed = averageSpeed;
        }
        
        @NotNull
        public final String getAverageSpeedUnit() {
            return this.averageSpeedUnit;
        }
        
        public final void setAverageSpeedUnit(@NotNull String averageSpeedUnit) {
            this.averageSpeedUnit = averageSpeedUnit;
        }
        
        public final int getAverageSpeedColor() {
            return this.averageSpeedColor;
        }
        
        public final void setAverageSpeedColor(int averageSpeedColor) {
            this.averageSpeedColor = averageSpeedColor;
        }
        
        public final int getAverageSpeedUnitColor() {
            return this.averageSpeedUnitColor;
        }
        
        public final void setAverageSpeedUnitColor(int averageSpeedUnitColor) {
            this.averageSpeedUnitColor = averageSpeedUnitColor;
        }
        
        public final int getLimitSpeedColor() {
            return this.limitSpeedColor;
        }
        
        public final void setLimitSpeedColor(int limitSpeedColor) {
            this.limitSpeedColor = limitSpeedColor;
        }
        
        public final int getRemainDistColor() {
            return this.remainDistColor;
        }
        
        public final void setRemainDistColor(int remainDistColor) {
            this.remainDistColor = remainDistColor;
        }
        
        public final boolean isOverSpeed() {
            return this.overSpeed;
        }
        
        public final void setOverSpeed(boolean overSpeed) {
            this.overSpeed = overSpeed;
        }
        
        public final void reset() {
            this.limitSpeed = 0;
            this.remainDist = "";
            this.averageSpeed = 0;
        }
        
        @Override
        @NotNull
        public String toString() {
            return "RGIntervalSpeedViewModel(limitSpeed=" + this.limitSpeed + ", limitSpeedUnit='" + this.limitSpeedUnit + "', remainDist=" + this.remainDist + ", remainDistUnit='" + this.remainDistUnit + "', averageSpeed=" + this.averageSpeed + ", averageSpeedUnit='" + this.averageSpeedUnit + "')";
        }
    }
    
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
