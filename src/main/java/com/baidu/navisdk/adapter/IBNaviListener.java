/*
 * Declares callbacks that an app overrides selectively: each has an empty default body, so an
 * implementation needs only the ones it uses. Three nested enums type the arguments. DayNightMode
 * goes to onDayNightChanged, MapStateMode goes to onMapStateChange, and Action goes to
 * onEnlargeMapUpdate, onHighWayInfoUpdate and onFastExitWayInfoUpdate. Any method added here later
 * needs a default body too, or every existing implementer stops compiling.
 */
package com.baidu.navisdk.adapter;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.baidu.navisdk.adapter.struct.BNHighwayInfo;
import com.baidu.navisdk.adapter.struct.BNRoadCondition;
import com.baidu.navisdk.adapter.struct.BNaviInfo;
import com.baidu.navisdk.adapter.struct.BNaviLocation;
import com.baidu.navisdk.adapter.struct.GuidePanelMessage;

import java.util.List;

/**
 * What the guidance tells the app while it runs; every call does nothing unless overridden.
 */
public interface IBNaviListener {
    enum DayNightMode { DAY, NIGHT }

    enum MapStateMode { NORTH_UP, CAR_UP }

    /**
     * Action is the one enum shared by several callbacks, so a constant added here reaches all
     * three of them, and any implementer that switches on it meets the new value.
     */
    enum Action { SHOW, UPDATE, HIDE }

    default void onOverSpeed(int speed, int isOverSpeed) {}

    default void onLocationChange(BNaviLocation naviLocation) {}

    default void onPreferChanged(int preferStat) {}

    default void onSpeedUpdate(int speed, int speedDiverse) {}

    /**
     * The wildcard list lets the caller pass a list of any BNRoadCondition subtype; an implementer
     * can read items from it but cannot add anything except null.
     */
    default void onRoadConditionInfoUpdate(double jamLength, List<? extends BNRoadCondition> items) {}

    default void onRemainInfoUpdate(int remainDistance, int remainTime) {}

    default void onNotificationShow(String msg) {}

    default void onStartYawing(String flag) {}

    default void onYawingSuccess() {}

    default void onYawingArriveViaPoint(int viaIndex) {}

    default void onDayNightChanged(DayNightMode style) {}

    default void onMapStateChange(MapStateMode mapStateMode) {}

    default void onGuideInfoUpdate(BNaviInfo naviInfo, GuidePanelMessage guidePanelMessage) {}

    default void onRoadNameUpdate(String name) {}

    default void onEnlargeMapUpdate(Action action, View enlargeMap, String remainDistance, int imageType,
                                    String roadName, Bitmap turnIcon, SpannableStringBuilder stringBuilder) {}

    default void onViaListRemainInfoUpdate(int[] remainDists, int[] remainTimes) {}

    default void onHeavyTraffic() {}

    default void onHighWayInfoUpdate(Action action, BNHighwayInfo info) {}

    default void onFastExitWayInfoUpdate(Action action, String name, int pathIndex, String id) {}

    default void onMainSideBridgeUpdate(int main2SideState) {}

    default void onArrivedWayPoint(int wayPointStat) {}

    default void onArriveDestination() {}

    default void onNaviGuideEnd() {}
}
