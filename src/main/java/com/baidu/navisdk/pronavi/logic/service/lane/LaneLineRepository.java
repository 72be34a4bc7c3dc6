package com.baidu.navisdk.pronavi.logic.service.lane;

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.pronavi.data.model.LaneLineViewModel;
import com.baidu.navisdk.ui.routeguide.model.RGLaneInfoNewModel;
import com.baidu.navisdk.ui.routeguide.model.RGLaneTypeHelper;
import com.baidu.navisdk.ui.routeguide.model.RGLineItem;
import com.baidu.navisdk.ui.routeguide.repository.RGBaseRepository;
import com.baidu.navisdk.util.common.LogUtil2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 \u00172\u00020\u0001:\u0001\u0017B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\r\u001a\u00020\u000eJ\b\u0010\u000f\u001a\u00020\u000eH\u0002J\u0012\u0010\u0010\u001a\u00020\u000e2\b\u0010\u0011\u001a\u0004\u0018\u00010\u0012H\u0002J\u0012\u0010\u0013\u001a\u00020\n2\b\u0010\u0014\u001a\u0004\u0018\u00010\u0012H\u0002J\u0006\u0010\u0015\u001a\u00020\u0006J\u0006\u0010\u0016\u001a\u00020\u000eR\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0014\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018", d2 = {"Lcom/baidu/navisdk/pronavi/logic/service/lane/RGLaneLineRepository;",
        "Lcom/baidu/navisdk/ui/routeguide/repository/RGBaseRepository;", "mModel",
        "Lcom/baidu/navisdk/pronavi/data/model/RGLaneLineViewM;",
        "(Lcom/baidu/navisdk/pronavi/data/model/RGLaneLineViewM;)V", "curLineCount", "", "mLastImageIdList",
        "Ljava/util/ArrayList;", "positive", "", "random", "Ljava/util/Random;", "clearLastImageIdList", "",
        "getLaneLineData", "handleLaneLineShowMessage", "data",
        "Lcom/baidu/navisdk/ui/routeguide/model/RGLaneInfoNewModel;", "isNewLaneShow", "model", "showDebugLane",
        "updateLaneLineData", "Companion", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class LaneLineRepository extends RGBaseRepository {
    private static final String TAG = "RGLaneLineRepository";
    public int curLineCount;

    @NotNull
    public ArrayList<Integer> mLastImageIdList = new ArrayList<>();
    @NotNull
    public final LaneLineViewModel mModel;
    public boolean positive = true;
    @NotNull
    public Random random = new Random();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        new Companion((DefaultConstructorMarker) null);
    }

    public LaneLineRepository(@NotNull LaneLineViewModel laneLineViewModel) {
        this.mModel = laneLineViewModel;
    }

    private final void fetchLaneLineData() {
        RGLaneInfoNewModel laneInfo = BNRouteGuider.getInstance().getLaneInfo();
        if (laneInfo != null) {
            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2.PRO_NAV.e(TAG, "getLaneLineData - size = " + laneInfo.getLaneItems().length);
            }
            if (LogUtil2.PRO_NAV.isEnabled()) {
                LogUtil2 log = LogUtil2.PRO_NAV;
                String itemsText = Arrays.toString(laneInfo.getLaneItems());
                log.e(TAG, "getLaneLineData ：" + itemsText);
            }
            RGLineItem[] laneItems = laneInfo.getLaneItems();
            int length = laneItems.length;
            int i = 0;
            while (i < length) {
                RGLineItem item = laneItems[i];
                i++;
                if (item != null) {
                    item.mAceUpdate = laneInfo.getAceUpdate();
                }
                if (item != null) {
                    item.mDriveHabit = laneInfo.getDriveHabit();
                }
            }
        }
        handleLaneLineShowMessage(laneInfo);
    }

    public final void updateLaneLineData() {
        fetchLaneLineData();
    }

    public final void clearLastImageIdList() {
        this.mLastImageIdList.clear();
    }

    /**
     * Shows a simulated lane set whose lane count grows to 14 and then shrinks back to 0 on successive calls.
     */
    public final int showDebugLane() {
        int i = 0;
        if (this.positive) {
            int next = this.curLineCount + 1;
            this.curLineCount = next;
            if (next >= 14) {
                this.curLineCount = 14;
                this.positive = false;
            }
        } else {
            int next = this.curLineCount - 1;
            this.curLineCount = next;
            if (next <= 0) {
                this.curLineCount = 0;
                this.positive = true;
            }
        }
        int count = this.curLineCount;
        if (count > 0) {
            RGLaneInfoNewModel laneInfo = new RGLaneInfoNewModel();
            laneInfo.setLaneShow(false);
            laneInfo.setLaneShowFromEngine(true);
            laneInfo.setLaneType(101);
            laneInfo.setLaneCount(count);
            laneInfo.setTurnCount(11);
            laneInfo.setDefaultType(101);
            laneInfo.setLaneOffsetX(0.0d);
            laneInfo.setLaneOffsetY(0.0d);
            RGLineItem[] items = new RGLineItem[count];
            while (i < count) {
                if (i % 4 == 0) {
                    RGLineItem item = new RGLineItem(this.random.nextBoolean(), false, true, true, true, false, false, false, false, false, false, false, false, true, false, false, false, false, false, false, false, false);
                    item.isORNLane = true;
                    items[i] = item;
                } else if (i % 2 == 0) {
                    items[i] = new RGLineItem(this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), false, false, true, false, false, false, false, false, false, false, false);
                } else {
                    items[i] = new RGLineItem(this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean(), this.random.nextBoolean());
                }
                i++;
            }
            laneInfo.setLaneItems(items);
            laneInfo.setOriginalLaneItems(items);
            handleLaneLineShowMessage(laneInfo);
        }
        return count;
    }

    private final void handleLaneLineShowMessage(RGLaneInfoNewModel laneInfo) {
        if (LogUtil2.PRO_NAV.isEnabled()) {
            LogUtil2.PRO_NAV.e(TAG, "handleLaneLineShowMessage");
        }
        if (laneInfo != null) {
            laneInfo.setLaneShow(true);
            if (!laneInfo.isLaneShow()) {
                if (LogUtil2.PRO_NAV.isEnabled()) {
                    LogUtil2.PRO_NAV.e(TAG, "handleLaneLineShowMessage isLaneShow " + laneInfo.isLaneShow());
                }
                setLiveValue(this.mModel.getLaneShowModel(), false);
                return;
            }
            if (laneInfo.getLaneCount() > 14) {
                laneInfo.setLaneCount(14);
            }
            laneInfo.getImageIds().clear();
            laneInfo.getImageIdsReversed().clear();
            int laneCount = laneInfo.getLaneCount();
            for (int i = 0; i < laneCount; i++) {
                int imageId = RGLaneTypeHelper.Companion.resolveLaneImageId(laneInfo.getLaneItems()[i], laneInfo.getAceUpdate(), laneInfo.getDriveHabit(), false);
                laneInfo.getImageIds().add(Integer.valueOf(imageId));
                int reversedImageId = RGLaneTypeHelper.Companion.resolveLaneImageId(laneInfo.getLaneItems()[i], laneInfo.getAceUpdate(), laneInfo.getDriveHabit(), true);
                laneInfo.getImageIdsReversed().add(Integer.valueOf(reversedImageId));
            }
            this.mLastImageIdList.clear();
            this.mLastImageIdList.addAll(laneInfo.getImageIds());
            setLiveValue(this.mModel.getLaneShowModel(), true);
            setLiveValue(this.mModel.getOriginalLaneData(), laneInfo);
            setLiveValue(this.mModel.getLaneLineData(), laneInfo.getImageIds());
            setLiveValue(this.mModel.getLaneLineDataFor3D(), laneInfo.getImageIdsReversed());
        }
    }
}
