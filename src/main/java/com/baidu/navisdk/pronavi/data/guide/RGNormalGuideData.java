package com.baidu.navisdk.pronavi.data.guide;

import android.os.Bundle;

import com.baidu.navisdk.comapi.routeguide.RouteGuideParams;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.util.DimenUtil;
import com.baidu.navisdk.util.common.LogUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.JvmField;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 普通道路引导相关的数据
 */
@Metadata(d1 = {"\u0000:\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u000f\n\u0002\u0010\u000b\n\u0002\b\u001d\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u0000 E2\u00020\u0001:\u0001EB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u00106\u001a\u000207J\b\u00108\u001a\u00020\u0004H\u0016J\u0010\u00109\u001a\u0002072\b\u0010:\u001a\u0004\u0018\u00010\u0004J&\u0010;\u001a\u0002072\b\u0010<\u001a\u0004\u0018\u00010=2\u0014\u0010>\u001a\u0010\u0012\u0006\u0012\u0004\u0018\u00010\u0004\u0012\u0004\u0012\u00020\t0?J\u000e\u0010@\u001a\u0002072\u0006\u0010A\u001a\u00020\u0019J2\u0010B\u001a\u0002072\b\u0010'\u001a\u0004\u0018\u00010\u00042\b\u0010\u0011\u001a\u0004\u0018\u00010\u00042\u0014\u0010>\u001a\u0010\u0012\u0006\u0012\u0004\u0018\u00010\u0004\u0012\u0004\u0012\u00020\t0?H\u0002J&\u0010C\u001a\u0002072\b\u0010<\u001a\u0004\u0018\u00010=2\u0014\u0010>\u001a\u0010\u0012\u0006\u0012\u0004\u0018\u00010\u0004\u0012\u0004\u0012\u00020\t0?J$\u0010D\u001a\u0002072\b\u0010<\u001a\u0004\u0018\u00010=2\u0012\u0010>\u001a\u000e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\t0?R\u001e\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0004@BX\u0086\u000e\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0006\u0010\u0007R\u001a\u0010\b\u001a\u00020\tX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u001a\u0010\u000e\u001a\u00020\tX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u000f\u0010\u000b\"\u0004\b\u0010\u0010\rR\u001c\u0010\u0011\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0012\u0010\u0007\"\u0004\b\u0013\u0010\u0014R\u001a\u0010\u0015\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0016\u0010\u0007\"\u0004\b\u0017\u0010\u0014R\u001a\u0010\u0018\u001a\u00020\u0019X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0018\u0010\u001a\"\u0004\b\u001b\u0010\u001cR\u001a\u0010\u001d\u001a\u00020\u0019X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u001d\u0010\u001a\"\u0004\b\u001e\u0010\u001cR\u001a\u0010\u001f\u001a\u00020\u0019X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u001f\u0010\u001a\"\u0004\b \u0010\u001cR\u001a\u0010!\u001a\u00020\u0019X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\"\u0010\u001a\"\u0004\b#\u0010\u001cR\u001a\u0010$\u001a\u00020\tX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b%\u0010\u000b\"\u0004\b&\u0010\rR\u001a\u0010\'\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b(\u0010\u0007\"\u0004\b)\u0010\u0014R\u001a\u0010*\u001a\u00020\tX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b+\u0010\u000b\"\u0004\b,\u0010\rR\u001a\u0010-\u001a\u00020\tX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b.\u0010\u000b\"\u0004\b/\u0010\rR\u001a\u00100\u001a\u00020\tX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b1\u0010\u000b\"\u0004\b2\u0010\rR\u001e\u00103\u001a\u00020\t8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b4\u0010\u000b\"\u0004\b5\u0010\r\u00a8\u0006F"}, d2 = {"Lcom/baidu/navisdk/pronavi/data/guide/RGNormalGuideData;", "", "()V", "<set-?>", "", "curRoadName", "getCurRoadName", "()Ljava/lang/String;", "gpAddDist", "", "getGpAddDist", "()I", "setGpAddDist", "(I)V", "gpLength", "getGpLength", "setGpLength", "iconName", "getIconName", "setIconName", "(Ljava/lang/String;)V", "indoorParkFloor", "getIndoorParkFloor", "setIndoorParkFloor", "isFirstDataOk", "", "()Z", "setFirstDataOk", "(Z)V", "isHideRemainDist", "setHideRemainDist", "isStraight", "setStraight", "mIsRightRudder", "getMIsRightRudder", "setMIsRightRudder", "mTurnKind", "getMTurnKind", "setMTurnKind", "nextRoad", "getNextRoad", "setNextRoad", "remainDist", "getRemainDist", "setRemainDist", "remainTime", "getRemainTime", "setRemainTime", "startDist", "getStartDist", "setStartDist", "turnToResId", "getTurnToResId", "setTurnToResId", "clear", "", "toString", "updateCurRoadName", "roadName", "updateFirstGuideInfo", "bundle", "Landroid/os/Bundle;", "getTurnIconRes", "Lkotlin/Function1;", "updateIsFirstDataOk", "isOk", "updateNextRoadData", "updateNextRoadFromFuzzyGuide", "updateNormalGuideData", "Companion", "business-pronavi_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class RGNormalGuideData {
    @NotNull
    public String curRoadName;
    public int gpAddDist;
    public int gpLength;
    public boolean isFirstDataOk;
    public boolean isHideRemainDist;
    public boolean isStraight;
    /** Set when the guide data must be shown again though it did not change (e.g. after a VDR state change). */
    public boolean needRefresh;
    public int remainDist;
    public int turnKind;
    @JvmField
    public int turnToResId;
    @NotNull
    public String nextRoad = "";
    @Nullable
    public String iconName;
    @NotNull
    public String indoorParkFloor;
    /** The exit of the coming manoeuvre: its route and exit index (the engine's exit board key) and its direction text. */
    public int routeIndex;
    public int exitIndex;
    @NotNull
    public String exitDirection = "";

    static {
        new RGNormalGuideData.Companion((DefaultConstructorMarker)null);
    }

    public RGNormalGuideData() {
        String roadWord = DimenUtil.getString(R.string.nsdk_string_rg_sg_cur_road_word);
        this.curRoadName = roadWord;
        String[] turnIconNames = RouteGuideParams.gTurnIconName;
        this.iconName = turnIconNames[1];
        this.indoorParkFloor = "";
    }

    @NotNull
    public final String getNextRoad() {
        return this.nextRoad;
    }

    public final int getRemainDist() {
        return this.remainDist;
    }

    public final int getTurnToResId() {
        return this.turnToResId;
    }

    public final boolean isHideRemainDist() {
        return this.isHideRemainDist;
    }

    public final int getGpLength() {
        return this.gpLength;
    }

    public final int getGpAddDist() {
        return this.gpAddDist;
    }

    @NotNull
    public final String getCurRoadName() {
        return this.curRoadName;
    }

    @Nullable
    public final String getIconName() {
        return this.iconName;
    }

    public final void updateFirstGuideInfo(@Nullable Bundle bundle, @NotNull Function1<? super String, Integer> getTurnIconRes) {
        if (LogUtil.PRO_NAV.getIsPrint()) {
            LogUtil.PRO_NAV.e("RGNormalGuideData", "updateFirstGuideInfo: " + bundle);
        }

        if (bundle == null) {
            return;
        } else {
            this.updateIsFirstDataOk(true);
            this.iconName = bundle.getString("icon_name", "turn_back.png");
            String roadName = bundle.getString("road_name", "");
            this.nextRoad = roadName;
            this.remainDist = bundle.getInt("remain_dist", 0);
            this.updateNextRoadData(this.nextRoad, this.iconName, getTurnIconRes);
        }
    }

    @NotNull
    public final String getIndoorParkFloor() {
        return this.indoorParkFloor;
    }

    public final void updateNextRoadFromFuzzyGuide(@Nullable Bundle bundle, @NotNull Function1<? super String, Integer> getTurnIconRes) {
        if (LogUtil.PRO_NAV.getIsPrint()) {
            LogUtil.PRO_NAV.e("RGNormalGuideData", "updateNextRoadFromFuzzyGuide: " + bundle);
        }

        if (bundle == null) {
            return;
        } else {
            this.updateIsFirstDataOk(true);
            this.iconName = bundle.getString("icon_name", "turn_back.png");
            String roadName = bundle.getString("road_name", "");
            this.nextRoad = roadName;
            this.remainDist = bundle.getInt("remain_dist", 0);
            this.updateNextRoadData(this.nextRoad, this.iconName, getTurnIconRes);
        }
    }

    private final void updateNextRoadData(String nextRoad, String iconName, Function1<? super String, Integer> getTurnIconRes) {
        // commas in the road name are shown as spaces
        if (nextRoad == null || nextRoad.length() == 0) {
            this.nextRoad = "";
        } else if (nextRoad.contains(",")) {
            this.nextRoad = nextRoad.replace(",", " ");
        } else {
            this.nextRoad = nextRoad;
        }

        int resId = getTurnIconRes.invoke(iconName).intValue();
        this.turnToResId = resId;
        if (resId == 0 || resId == -1) {
            this.turnToResId = 0;
        }
    }

    public final int getMTurnKind() {
        return this.turnKind;
    }

    public final boolean isStraight() {
        return this.isStraight;
    }

    public final void updateNormalGuideData(@Nullable Bundle bundle, @NotNull Function1<? super String, Integer> getTurnIconRes) {
        if (LogUtil.PRO_NAV.getIsPrint()) {
            LogUtil.PRO_NAV.e("RGNormalGuideData", "updateNormalGuideData: " + bundle);
        }

        if (bundle == null) {
            return;
        } else {
            this.updateIsFirstDataOk(true);
            String roadName = bundle.getString("road_name", (String)null);
            String iconName = bundle.getString("icon_name", (String)null);
            this.isHideRemainDist = bundle.getBoolean("remain_dist_hide", false);
            this.isStraight = bundle.getInt("straight", 0) > 0;
            if (iconName != null && iconName.length() != 0) {
                int resId = getTurnIconRes.invoke(iconName).intValue();
                if (resId != 0) {
                    this.iconName = iconName;
                    this.turnToResId = resId;
                }
            }

            if (roadName != null && roadName.length() != 0) {
                if (roadName.contains(",")) {
                    this.nextRoad = roadName.replace(",", " ");
                } else {
                    this.nextRoad = roadName;
                }
            }

            this.remainDist = bundle.getInt("remain_dist");
            bundle.getInt("start_dist");
            bundle.getInt("remain_time", 0);
            this.turnKind = bundle.getInt("TurnKind", 0);
            if (bundle.containsKey("isRightRudder")) {
                bundle.getInt("isRightRudder");
            }

            String parkFloor = bundle.getString("parking_floor", (String)null);
            if (parkFloor != null && parkFloor.length() != 0) {
                this.indoorParkFloor = parkFloor;
            }

            this.gpAddDist = bundle.getInt("nGPAddDist", 0);
            this.gpLength = bundle.getInt("nGPLength", 0);
            this.routeIndex = bundle.getInt("route_index", 0);
            this.exitIndex = bundle.getInt("exit_index", 0);
            this.exitDirection = bundle.getString("exit_direction", "");
            if (bundle.containsKey("cur_road_name")) {
                this.updateCurRoadName(bundle.getString("cur_road_name"));
            }

        }
    }

    public final int getRouteIndex() {
        return this.routeIndex;
    }

    public final int getExitIndex() {
        return this.exitIndex;
    }

    @NotNull
    public final String getExitDirection() {
        return this.exitDirection;
    }

    public final void updateCurRoadName(@Nullable String roadName) {
        if (LogUtil.PRO_NAV.getIsPrint()) {
            LogUtil.PRO_NAV.e("RGRouteGuideM", "updateCurRoadName:" + roadName);
        }

        if (roadName == null || roadName.length() == 0) {
            roadName = DimenUtil.getString(R.string.nsdk_string_rg_sg_cur_road_word);
        }

        this.curRoadName = roadName;
    }

    public final void clear() {
        if (LogUtil.PRO_NAV.getIsPrint()) {
            LogUtil.PRO_NAV.e("RGNormalGuideData", "clear: ");
        }

        this.turnToResId = 0;
        this.remainDist = 0;
        this.nextRoad = "";
        this.isStraight = false;
        String[] turnIconNames = RouteGuideParams.gTurnIconName;
        this.iconName = turnIconNames[1];
        this.isHideRemainDist = false;
        this.isFirstDataOk = false;
        this.turnKind = 0;
        this.gpLength = 0;
        this.gpAddDist = 0;
        this.routeIndex = 0;
        this.exitIndex = 0;
        this.exitDirection = "";
    }

    public final void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public final void updateIsFirstDataOk(boolean isOk) {
        if (LogUtil.PRO_NAV.getIsPrint()) {
            LogUtil.PRO_NAV.e("RGNormalGuideData", "updateIsFirstDataOk: " + this.isFirstDataOk + " -> " + isOk);
        }

        if (this.isFirstDataOk != isOk) {
            this.isFirstDataOk = isOk;
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "RGNormalGuideData(turnToResId=" + this.turnToResId + ", remainDist=" + this.remainDist + ", nextRoad='" + this.nextRoad + "', isStraight=" + this.isStraight + ", iconName=" + this.iconName + ')';
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
