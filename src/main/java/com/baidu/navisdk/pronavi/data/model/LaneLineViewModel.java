package com.baidu.navisdk.pronavi.data.model;

import java.util.ArrayList;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pageframe.store.data.BNBaseM;
import com.baidu.navisdk.ui.routeguide.model.RGLaneInfoNewModel;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(
        d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002J\f\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004J \u0010\u001b\u001a\u001c\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u00020\u000f\u0018\u00010\u000ej\n\u0012\u0004\u0012\u00020\u000f\u0018\u0001`\u00100\u0004J \u0010\u001c\u001a\u001c\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u00020\u000f\u0018\u00010\u000ej\n\u0012\u0004\u0012\u00020\u000f\u0018\u0001`\u00100\u0004J\u0006\u0010\u001d\u001a\u00020\u000fJ\f\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004J\u000e\u0010\u001f\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00170\u0004J\u0006\u0010 \u001a\u00020\u0005J\u000e\u0010!\u001a\u00020\"2\u0006\u0010#\u001a\u00020\u0005J\u000e\u0010$\u001a\u00020\"2\u0006\u0010#\u001a\u00020\u0005J\u000e\u0010%\u001a\u00020\"2\u0006\u0010#\u001a\u00020\u0005J\u000e\u0010&\u001a\u00020\"2\u0006\u0010'\u001a\u00020\u0005J\u0010\u0010(\u001a\u00020\"2\b\u0010)\u001a\u0004\u0018\u00010\u0017R!\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048BX\u0082\u0084\u0002¢\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\u0006\u0010\u0007R!\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048BX\u0082\u0084\u0002¢\u0006\f\n\u0004\b\f\u0010\t\u001a\u0004\b\u000b\u0010\u0007R5\u0010\r\u001a\u001c\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u00020\u000f\u0018\u00010\u000ej\n\u0012\u0004\u0012\u00020\u000f\u0018\u0001`\u00100\u00048BX\u0082\u0084\u0002¢\u0006\f\n\u0004\b\u0012\u0010\t\u001a\u0004\b\u0011\u0010\u0007R5\u0010\u0013\u001a\u001c\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u00020\u000f\u0018\u00010\u000ej\n\u0012\u0004\u0012\u00020\u000f\u0018\u0001`\u00100\u00048BX\u0082\u0084\u0002¢\u0006\f\n\u0004\b\u0015\u0010\t\u001a\u0004\b\u0014\u0010\u0007R#\u0010\u0016\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00170\u00048BX\u0082\u0084\u0002¢\u0006\f\n\u0004\b\u0019\u0010\t\u001a\u0004\b\u0018\u0010\u0007¨\u0006*"},
        d2 = {"Lcom/baidu/navisdk/pronavi/data/model/RGLaneLineViewM;", "Lcom/baidu/navisdk/pageframe/store/data/BNBaseM;", "()V", "mIsLaneShowModel", "Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "", "getMIsLaneShowModel", "()Lcom/baidu/navisdk/framework/lifecycle/SafeMutableLiveData;", "mIsLaneShowModel$delegate", "Lkotlin/Lazy;", "mIsNormalEnlargeShowModel", "getMIsNormalEnlargeShowModel", "mIsNormalEnlargeShowModel$delegate", "mLaneLineData", "Ljava/util/ArrayList;", "", "Lkotlin/collections/ArrayList;", "getMLaneLineData", "mLaneLineData$delegate", "mLaneLineDataFor3D", "getMLaneLineDataFor3D", "mLaneLineDataFor3D$delegate", "mOriginalLaneModel", "Lcom/baidu/navisdk/ui/routeguide/model/RGLaneInfoNewModel;", "getMOriginalLaneModel", "mOriginalLaneModel$delegate", "getIsNormalEnlargeShowModel", "getLaneLineData", "getLaneLineDataFor3D", "getLaneLineNumber", "getLaneShowModel", "getOriginalLaneData", "isLaneShow", "setLaneShow", "", "isShow", "setLaneShowFromEngine", "setNormalEnlargeShow", "updateLaneShowModel", "show", "updateOriginalLaneData", "data", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48
)
public final class LaneLineViewModel extends BNBaseM {
  @NotNull
     public final Lazy originalLaneLiveData$delegate;

  @NotNull
     public final Lazy laneLineDataLiveData$delegate;

  @NotNull
     public final Lazy laneLineDataFor3DLiveData$delegate;

  @NotNull
     public final Lazy normalEnlargeShowLiveData$delegate;

  @NotNull
     public final Lazy laneShowLiveData$delegate;

  private final SafeMutableLiveData<RGLaneInfoNewModel> getOriginalLaneLiveData() {
    return (SafeMutableLiveData) this.originalLaneLiveData$delegate.getValue();
  }

  @NotNull
  public final SafeMutableLiveData<RGLaneInfoNewModel> getOriginalLaneData() {
    return this.getOriginalLaneLiveData();
  }

  public final boolean isLaneShow() {
    boolean laneShow;
    RGLaneInfoNewModel laneInfo;
    if ((laneInfo = (RGLaneInfoNewModel)this.getOriginalLaneLiveData().getValue()) != null && laneInfo.isShowFromEngine() && laneInfo.isShowReady()) {
      laneShow = true;
    } else {
      laneShow = false;
    }

    return laneShow;
  }

  private final SafeMutableLiveData<ArrayList<Integer>> getLaneLineDataLiveData() {
    return (SafeMutableLiveData) this.laneLineDataLiveData$delegate.getValue();
  }

  private final SafeMutableLiveData<ArrayList<Integer>> getLaneLineDataFor3DLiveData() {
    return (SafeMutableLiveData) this.laneLineDataFor3DLiveData$delegate.getValue();
  }

  @NotNull
  public final SafeMutableLiveData<ArrayList<Integer>> getLaneLineData() {
    return this.getLaneLineDataLiveData();
  }

  @NotNull
  public final SafeMutableLiveData<ArrayList<Integer>> getLaneLineDataFor3D() {
    return this.getLaneLineDataFor3DLiveData();
  }

  private final SafeMutableLiveData<Boolean> getNormalEnlargeShowLiveData() {
    return (SafeMutableLiveData) this.normalEnlargeShowLiveData$delegate.getValue();
  }

  private final SafeMutableLiveData<Boolean> getLaneShowLiveData() {
    return (SafeMutableLiveData) this.laneShowLiveData$delegate.getValue();
  }

  public final void setLaneShowFromEngine(boolean isShow) {
    RGLaneInfoNewModel laneInfo = (RGLaneInfoNewModel)this.getOriginalLaneLiveData().getValue();
    if (laneInfo != null) {
      laneInfo.setLaneShowFromEngine(isShow);
    }

  }

  @NotNull
  public final SafeMutableLiveData<Boolean> getIsNormalEnlargeShowModel() {
    return this.getNormalEnlargeShowLiveData();
  }

  public final int getLaneLineNumber() {
    int laneNumber = 0;
    RGLaneInfoNewModel laneInfo = (RGLaneInfoNewModel)this.getOriginalLaneLiveData().getValue();
    if (laneInfo != null) {
      laneNumber = laneInfo.getLaneNumber();
    }

    return laneNumber;
  }

  @NotNull
  public final SafeMutableLiveData<Boolean> getLaneShowModel() {
    return this.getLaneShowLiveData();
  }

  public final void setLaneShow(boolean show) {
    this.getLaneShowLiveData().setValue(show);
  }

  public LaneLineViewModel() {
    super();
    this.originalLaneLiveData$delegate = LazyKt.lazy(OriginalLaneInit.INSTANCE);
    this.laneLineDataLiveData$delegate = LazyKt.lazy(LaneLineDataInit.INSTANCE);
    this.laneLineDataFor3DLiveData$delegate = LazyKt.lazy(LaneLineDataFor3DInit.INSTANCE);
    this.normalEnlargeShowLiveData$delegate = LazyKt.lazy(NormalEnlargeShowInit.INSTANCE);
    this.laneShowLiveData$delegate = LazyKt.lazy(LaneShowInit.INSTANCE);
  }
}
