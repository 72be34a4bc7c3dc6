package com.baidu.navisdk.laneline.repository;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;

/**
 * BNLaneLineRepository
 * 车道线 数据仓库
 */
@Metadata(d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 \u00172\u00020\u0001:\u0001\u0017B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\r\u001a\u00020\u000eJ\b\u0010\u000f\u001a\u00020\u000eH\u0002J\u0012\u0010\u0010\u001a\u00020\u000e2\b\u0010\u0011\u001a\u0004\u0018\u00010\u0012H\u0002J\u0012\u0010\u0013\u001a\u00020\n2\b\u0010\u0014\u001a\u0004\u0018\u00010\u0012H\u0002J\u0006\u0010\u0015\u001a\u00020\u0006J\u0006\u0010\u0016\u001a\u00020\u000eR\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018", d2 = {"Lcom/baidu/navisdk/laneline/repository/BNLaneLineRepository;",
        "Lcom/baidu/navisdk/ui/routeguide/repository/RGBaseRepository;", "mModel",
        "Lcom/baidu/navisdk/laneline/model/BNLaneLineM;", "(Lcom/baidu/navisdk/laneline/model/BNLaneLineM;)V",
        "curLineCount", "", "mLastImageIdList", "Ljava/util/ArrayList;", "positive", "", "random", "Ljava/util/Random;",
        "clearLastImageIdList", "", "getLaneLineData", "handleLaneLineShowMessage", "data",
        "Lcom/baidu/navisdk/ui/routeguide/model/RGLaneInfoNewModel;", "isNewLaneShow", "model", "showDebugLane",
        "updateLaneLineData", "Companion", "businesssubmodule-laneline_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class BNLaneLineRepository extends com.baidu.navisdk.ui.routeguide.repository.RGBaseRepository {
    static {
        new Companion(null);
    }
    
    public final void clearLastImageIdList() {
        throw null;
    }
    
    public final void updateLaneLineData() {
        throw null;
    }
    
    /**
     * 展示车道线数据
     */
    public final int showDebugLane() {
        throw null;
    }
    
    public static final class Companion {
        
        public Companion() {
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
