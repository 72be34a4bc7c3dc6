/*
 * Forwards calls from Java to a native engine whose address comes from getJniEngineAddr() in the
 * JniInterface base class. Each public non-native method, apart from the one-argument
 * getMatchResultForVDR overload, reads that address first. If it is 0, the method returns a fixed
 * fallback without touching native code: false, null, -1, 0, -1.0F, 0.0, 0L, -1L or 16 depending
 * on the method, or nothing for void methods. Otherwise it calls the native method of the same
 * name, with the address added as the first argument. Bundles, lists and arrays pass through by
 * reference. The class has no fields of its own.
 */
package com.baidu.navisdk.jni.nativeif;

import android.graphics.Rect;
import android.os.Bundle;

import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.ui.routeguide.model.RGLaneInfoModel;
import com.baidu.navisdk.ui.routeguide.model.RGLineItem;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

import kotlin.Deprecated;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class JNIGuidanceInterface extends JniInterface {
  /**
   * A false result covers two cases: a zero address, and a false answer from native code. Callers
   * cannot tell them apart from the return value alone. The type code reaches native code
   * unchanged.
   */
  public final boolean activeTriggerRoadConditionUpdate(int type) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return activeTriggerRoadConditionUpdate(getJniEngineAddr(), type);
  }
  
  /**
   * Only the engine address is forwarded. With a zero address the method returns false and native
   * code is not called.
   */
  public final boolean addPushRemind() {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return addPushRemind(getJniEngineAddr());
  }
  
  /**
   * Falls back to -1 on a zero address, while calcRoute below falls back to 0. Code that compares
   * results from both must test each against its own fallback.
   */
  public final int calcOtherRoute(int routeCnt, int isOtherRoute) {
    if (getJniEngineAddr() == 0L) {
      return -1;
    }
    return calcOtherRoute(getJniEngineAddr(), routeCnt, isOtherRoute);
  }
  
  /**
   * The seven arguments reach native code in the same order, after the address. This wrapper
   * checks none of eventId, placeName or bundle for null. With a zero address the bundle is left
   * exactly as the caller passed it.
   */
  public final int calcOtherRouteNew(@Nullable String eventId, int isOtherRoute, int comeFrom, int userAction,
      int placeType, @Nullable String placeName, @Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return -1;
    }
    return calcOtherRouteNew(getJniEngineAddr(), eventId, isOtherRoute, comeFrom, userAction, placeType, placeName,
        bundle);
  }
  
  /**
   * The eighteen values are forwarded by position, with the address in front. The wrapper and the
   * private native declaration must change together, because nothing in Java maps names to slots.
   * Unlike calcOtherRoute and calcRouteWithPB, a zero address yields 0 here rather than -1, and 0
   * is also an ordinary int a native call could return.
   */
  public final int calcRoute(int unPreference, int unSubPrefer, int usReqRouteCnt, int driveRefTimeInterval,
      int driveRefTimeDuration, boolean hasMrsl, @Nullable String mrsl, int enRPSource, int isFromMap,
      boolean bNotBuildCarData, @Nullable String extSrc, @Nullable String bduss, @Nullable String uid,
      int userAction, int placeType, @Nullable String placeName, float level, @Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return 0;
    }
    return calcRoute(getJniEngineAddr(), unPreference, unSubPrefer, usReqRouteCnt, driveRefTimeInterval,
        driveRefTimeDuration, hasMrsl, mrsl, enRPSource, isFromMap, bNotBuildCarData, extSrc, bduss, uid,
        userAction, placeType, placeName, level, bundle);
  }
  
  /**
   * Returns null when the address is 0. Native code returning a String may also give null, so a
   * null result does not by itself show that the address was 0. The start node and destination
   * list are passed by reference and are not copied.
   */
  @Nullable
  public final String calcRouteUrlForWisdomTravel(@Nullable RoutePlanNode start,
      @Nullable ArrayList<RoutePlanNode> end, @Nullable String carPA, @Nullable String carNum, int preference,
      long timestamp) {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return calcRouteUrlForWisdomTravel(getJniEngineAddr(), start, end, carPA, carNum, preference, timestamp);
  }
  
  /**
   * pbData and pbDataLen travel as separate arguments and are not compared with each other here.
   * The length reaches native code exactly as the caller gave it, and -1 comes back on a zero
   * address.
   */
  public final int calcRouteWithPB(int routeDataMode, int outDataType, int unPreference, @Nullable Bundle pbData,
      int pbDataLen, int isFromMap) {
    if (getJniEngineAddr() == 0L) {
      return -1;
    }
    return calcRouteWithPB(getJniEngineAddr(), routeDataMode, outDataType, unPreference, pbData, pbDataLen,
        isFromMap);
  }
  
  /**
   * The node list is handed to native code by reference, with no copy and no null check in Java.
   * The four int selectors and the string are forwarded in declaration order, and false covers
   * both a zero address and a native false.
   */
  public final boolean calcSpecPoiRouteInfo(@Nullable ArrayList<RoutePlanNode> array, int unPreference, int from,
      int entry, int subTypeBybaseline, @Nullable String clMapUrlParams, @Nullable Bundle data) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return calcSpecPoiRouteInfo(getJniEngineAddr(), array, unPreference, from, entry, subTypeBybaseline,
        clMapUrlParams, data);
  }
  
  /**
   * handlerID, isSwitchCalcRoute and cancelCalcType are forwarded untouched. With a zero address
   * nothing reaches native code and false is returned.
   */
  public final boolean cancelCalcRoute(int handlerID, boolean isSwitchCalcRoute, int cancelCalcType) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return cancelCalcRoute(getJniEngineAddr(), handlerID, isSwitchCalcRoute, cancelCalcType);
  }
  
  /**
   * Marked deprecated with an empty message. On a zero address it returns 0, which is also an
   * ordinary int result, so 0 alone does not signal that the address was 0.
   */
  @Deprecated(message = "")
  public final int cancelFormOtherRoute() {
    if (getJniEngineAddr() == 0L) {
      return 0;
    }
    return cancelFormOtherRoute(getJniEngineAddr());
  }
  
  /**
   * eventId and bundle reach native code as given. On a zero address the bundle keeps whatever it
   * held before the call.
   */
  public final boolean checkUgcEvent(@Nullable String eventId, @Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return checkUgcEvent(getJniEngineAddr(), eventId, bundle);
  }
  
  /**
   * Takes no arguments besides the address. It returns false both when the address is 0 and when
   * the native call reports false.
   */
  public final boolean clearFutureRoute() {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return clearFutureRoute(getJniEngineAddr());
  }
  
  /**
   * Uses the same guard as clearFutureRoute, and only the engine address is passed to native code.
   */
  public final boolean clearRouteBuffer() {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return clearRouteBuffer(getJniEngineAddr());
  }
  
  /**
   * The four object arguments pass through by reference. When the address is 0, neither params nor
   * data is touched, so any values they already held remain in place.
   */
  public final boolean convertServicePbToCarsPb(@Nullable RoutePlanNode start,
      @Nullable ArrayList<RoutePlanNode> destArray, @Nullable Bundle params, @Nullable Bundle data) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return convertServicePbToCarsPb(getJniEngineAddr(), start, destArray, params, data);
  }
  
  /**
   * A void wrapper: a zero address makes this a silent no-op, and callers get no signal that the
   * flag did not reach native code.
   */
  public final void enableExpandmapDownload(boolean bOpen) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    enableExpandmapDownload(getJniEngineAddr(), bOpen);
  }
  
  /**
   * As with enableExpandmapDownload, a zero address drops the request silently because the method
   * has no return value.
   */
  public final void enableRoadCondition(boolean bOpen) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    enableRoadCondition(getJniEngineAddr(), bOpen);
  }
  
  /**
   * Only the address is forwarded, and false is returned on a zero address.
   */
  public final boolean footMarkSuc() {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return footMarkSuc(getJniEngineAddr());
  }
  
  /**
   * Returns null on a zero address. Callers must handle null anyway, since a native String result
   * may itself be null.
   */
  @Nullable
  public final String getABTestData() {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return getABTestData(getJniEngineAddr());
  }
  
  /**
   * Uses 0 as the zero-address fallback, so a tag of 0 from native code and a zero address look
   * identical to the caller.
   */
  public final int getACEABTag() {
    if (getJniEngineAddr() == 0L) {
      return 0;
    }
    return getACEABTag(getJniEngineAddr());
  }
  
  /**
   * Despite the get prefix, it takes an activityMode value and returns a boolean for it. Its
   * counterpart setActivityMode adds an isEnable flag, and both fall back to false.
   */
  public final boolean getActivityMode(int activityMode) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getActivityMode(getJniEngineAddr(), activityMode);
  }
  
  /**
   * The bundle is neither created nor cleared here. If the address is 0, the caller's bundle keeps
   * its previous contents and false is returned.
   */
  public final boolean getAssistRemainDist(@Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getAssistRemainDist(getJniEngineAddr(), bundle);
  }
  
  /**
   * uniqueId and bundleOut go straight through. When false comes from the zero-address guard,
   * bundleOut is exactly as the caller supplied it.
   */
  public final boolean getAttentionResult(int uniqueId, @Nullable Bundle bundleOut) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getAttentionResult(getJniEngineAddr(), uniqueId, bundleOut);
  }
  
  /**
   * Only the route index and the address reach native code. There is no range check on unRouteIdx
   * in Java, for example against getRouteCnt.
   */
  public final boolean getAvoidInfo(int unRouteIdx) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getAvoidInfo(getJniEngineAddr(), unRouteIdx);
  }
  
  /**
   * The route index is forwarded without bounds checking. A null result can come from the
   * zero-address guard or from native code.
   */
  @Nullable
  public final String getAvoidTips(int unRouteIdx) {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return getAvoidTips(getJniEngineAddr(), unRouteIdx);
  }
  
  /**
   * The double array is passed by reference with no length check in Java, so any size requirement
   * lies on the native side. The array is untouched when the address is 0.
   */
  public final boolean getCarInfoForAnimation(@Nullable double[] carInfo) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getCarInfoForAnimation(getJniEngineAddr(), carInfo);
  }
  
  /**
   * outX and outY are separate arrays handed over together. Neither is allocated or length-checked
   * here, and both stay unchanged on a zero address.
   */
  public final boolean getCarPoint(@Nullable int[] outX, @Nullable int[] outY) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getCarPoint(getJniEngineAddr(), outX, outY);
  }
  
  /**
   * Falls back to -1.0F rather than 0. A caller that treats a negative progress as unavailable
   * therefore also covers the zero-address case.
   */
  public final float getCarProgress() {
    if (getJniEngineAddr() == 0L) {
      return -1.0F;
    }
    return getCarProgress(getJniEngineAddr());
  }
  
  /**
   * Falls back to 0.0, the same value a real angle of zero would give. The result alone cannot
   * reveal that the address was 0, unlike getCarProgress with its -1.0F.
   */
  public final double getCarRotateAngle() {
    if (getJniEngineAddr() == 0L) {
      return 0.0;
    }
    return getCarRotateAngle(getJniEngineAddr());
  }
  
  /**
   * The caller's list goes to native code by reference and is not cleared here first. Elements it
   * already holds stay in it unless native code removes them.
   */
  public final boolean getChargeStationBubbles(int routeIndex, @Nullable ArrayList<Bundle> list) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getChargeStationBubbles(getJniEngineAddr(), routeIndex, list);
  }
  
  /**
   * The wrapper does not check csUid for null. routeIndex, csUid and data are forwarded in that
   * order, and data is untouched on a zero address.
   */
  public final boolean getChargeStationById(int routeIndex, @Nullable String csUid, @Nullable Bundle data) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getChargeStationById(getJniEngineAddr(), routeIndex, csUid, data);
  }
  
  /**
   * Returns 0 on a zero address, which cannot be told apart from a native count of 0.
   */
  public final int getChargeStationCount(int routeIndex) {
    if (getJniEngineAddr() == 0L) {
      return 0;
    }
    return getChargeStationCount(getJniEngineAddr(), routeIndex);
  }
  
  /**
   * Returns the List from native code as is, with no copy made in Java. A null result stands for
   * either a zero address or a native null.
   */
  @Nullable
  public final List<Bundle> getCityPavementUgc() {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return getCityPavementUgc(getJniEngineAddr());
  }
  
  /**
   * bundle is forwarded unchecked. When false comes from the guard, the bundle is left exactly as
   * it was passed.
   */
  public final boolean getCommuteNotifyInfo(@Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getCommuteNotifyInfo(getJniEngineAddr(), bundle);
  }
  
  /**
   * Follows the same pattern as getCommuteNotifyInfo: the address and the bundle go to native
   * code, and false is returned when the address is 0.
   */
  public final boolean getCommuteRouteTabDynamicData(@Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getCommuteRouteTabDynamicData(getJniEngineAddr(), bundle);
  }
  
  /**
   * The bundle is passed through unchanged. No keys are read or written in Java, so the keys in
   * use are set by the native side.
   */
  public final boolean getConcernRoadData(@Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getConcernRoadData(getJniEngineAddr(), bundle);
  }
  
  /**
   * -1.0F is the zero-address fallback, matching getCarProgress, so a negative result covers that
   * case.
   */
  public final float getCurAdjustedGPSSpeed() {
    if (getJniEngineAddr() == 0L) {
      return -1.0F;
    }
    return getCurAdjustedGPSSpeed(getJniEngineAddr());
  }
  
  /**
   * Returns the native string directly, with null when the address is 0.
   */
  @Nullable
  public final String getCurRoadConditionText() {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return getCurRoadConditionText(getJniEngineAddr());
  }
  
  /**
   * data is forwarded by reference. With a zero address, false is returned and data is not
   * written.
   */
  public final boolean getCurRoadName(@Nullable Bundle data) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getCurRoadName(getJniEngineAddr(), data);
  }
  
  /**
   * The fallback is 0L, so an instance ID of 0 cannot be told apart from a zero address by value
   * alone. switchNaviTabByInstanceId takes a long of the same type.
   */
  public final long getCurRoutePlanInstanceID() {
    if (getJniEngineAddr() == 0L) {
      return 0L;
    }
    return getCurRoutePlanInstanceID(getJniEngineAddr());
  }
  
  /**
   * bundle goes to native code by reference, and false is returned when the address is 0.
   */
  public final boolean getCurrentRouteDriveData(@Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getCurrentRouteDriveData(getJniEngineAddr(), bundle);
  }
  
  /**
   * Falls back to -1L, while getCurRoutePlanInstanceID, getRoutePlanNetWorkTime and
   * getVoiceModeValue fall back to 0L. The long-returning wrappers here do not share one sentinel.
   */
  public final long getCurrentRouteDrvieDistance() {
    if (getJniEngineAddr() == 0L) {
      return -1L;
    }
    return getCurrentRouteDrvieDistance(getJniEngineAddr());
  }
  
  /**
   * Returns -1 on a zero address, so a negative result here includes that case.
   */
  public final int getCurrentRouteGPCnt() {
    if (getJniEngineAddr() == 0L) {
      return -1;
    }
    return getCurrentRouteGPCnt(getJniEngineAddr());
  }
  
  /**
   * poiList is passed by reference and is not cleared in Java. It is untouched on a zero address.
   */
  public final boolean getDataMiningPoiArray(@Nullable ArrayList<Bundle> poiList) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getDataMiningPoiArray(getJniEngineAddr(), poiList);
  }
  
  /**
   * Returns null on a zero address; otherwise it returns the native string unmodified.
   */
  @Nullable
  public final String getDataStrategyArgs() {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return getDataStrategyArgs(getJniEngineAddr());
  }
  
  /**
   * The returned list comes straight from native code without a copy, and null is returned on a
   * zero address.
   */
  @Nullable
  public final List<Bundle> getDemonstrationAreaInfo() {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return getDemonstrationAreaInfo(getJniEngineAddr());
  }
  
  /**
   * Returns false on a zero address, with the bundle untouched.
   */
  public final boolean getDestRecommendPoi(@Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getDestRecommendPoi(getJniEngineAddr(), bundle);
  }
  
  /**
   * data is forwarded unchanged, and false is returned when the address is 0.
   */
  public final boolean getDestStreetViewInfo(@Nullable Bundle data) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getDestStreetViewInfo(getJniEngineAddr(), data);
  }
  
  /**
   * The int array is passed by reference with no length check here. It keeps its prior contents
   * when the address is 0.
   */
  public final boolean getDestsRemained(@Nullable int[] remianed) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getDestsRemained(getJniEngineAddr(), remianed);
  }
  
  /**
   * Uses the same guard and pass-through as getDestStreetViewInfo.
   */
  public final boolean getDirectBoardInfo(@Nullable Bundle data) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getDirectBoardInfo(getJniEngineAddr(), data);
  }
  
  /**
   * Takes a distance as an int and returns the native string. The wrapper does no formatting of
   * its own, and null comes back when the address is 0.
   */
  @Nullable
  public final String getDistanceInCarPage(int distance) {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return getDistanceInCarPage(getJniEngineAddr(), distance);
  }
  
  /**
   * unRouteIdx is forwarded without a range check. The bundle is untouched when the address is 0.
   */
  public final boolean getDriveInfo(int unRouteIdx, @Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getDriveInfo(getJniEngineAddr(), unRouteIdx, bundle);
  }
  
  /**
   * etaTime is passed as given and the native string is returned unmodified, with no formatting in
   * Java. Like getDistanceInCarPage, it falls back to null.
   */
  @Nullable
  public final String getETAInCarPage(int etaTime) {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return getETAInCarPage(getJniEngineAddr(), etaTime);
  }
  
  /**
   * A bundle pass-through with a false fallback.
   */
  public final boolean getEndPageReportResult(@Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getEndPageReportResult(getJniEngineAddr(), bundle);
  }
  
  /**
   * data goes to native code unchanged, and false is returned when the address is 0.
   */
  public final boolean getExitDirectionBoardInfo(@Nullable Bundle data) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getExitDirectionBoardInfo(getJniEngineAddr(), data);
  }
  
  /**
   * Has the same shape as getExitDirectionBoardInfo.
   */
  public final boolean getExitFastway(@Nullable Bundle data) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getExitFastway(getJniEngineAddr(), data);
  }
  
  /**
   * bundle is passed by reference, and false is returned with a zero address.
   */
  public final boolean getFirstRouteGuideInfo(@Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getFirstRouteGuideInfo(getJniEngineAddr(), bundle);
  }
  
  /**
   * A false result covers both the zero address and a native false, so callers reading the bundle
   * should check the return first.
   */
  public final boolean getGuideEndReportResult(@Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getGuideEndReportResult(getJniEngineAddr(), bundle);
  }
  
  /**
   * data is forwarded, and false is returned on a zero address.
   */
  public final boolean getHUDData(@Nullable Bundle data) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getHUDData(getJniEngineAddr(), data);
  }
  
  /**
   * Returns an int rather than a boolean, with 0 as the zero-address fallback. cameraList is not
   * cleared here, so after a 0 result it may still hold entries from before the call.
   */
  public final int getHUDSDKCameraInfo(@Nullable ArrayList<Bundle> cameraList) {
    if (getJniEngineAddr() == 0L) {
      return 0;
    }
    return getHUDSDKCameraInfo(getJniEngineAddr(), cameraList);
  }
  
  /**
   * Three lists go to native code in the order arRouteList, timeLineList, restrictList. All three
   * share one type, so swapped arguments at a call site would still compile. Returns 0 on a zero
   * address.
   */
  public final int getHUDSDKRouteInfo(@Nullable ArrayList<Bundle> arRouteList,
      @Nullable ArrayList<Bundle> timeLineList, @Nullable ArrayList<Bundle> restrictList) {
    if (getJniEngineAddr() == 0L) {
      return 0;
    }
    return getHUDSDKRouteInfo(getJniEngineAddr(), arRouteList, timeLineList, restrictList);
  }
  
  /**
   * data is handed through unchanged, and false is returned on a zero address.
   */
  public final boolean getHdLaneDataInfo(@Nullable Bundle data) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getHdLaneDataInfo(getJniEngineAddr(), data);
  }
  
  /**
   * Uses the same pass-through as getHdLaneDataInfo.
   */
  public final boolean getHdMapData(@Nullable Bundle data) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getHdMapData(getJniEngineAddr(), data);
  }
  
  /**
   * The byte array from native code is returned without copying, and null is returned on a zero
   * address.
   */
  @Nullable
  public final byte[] getHighPrecisionDataArray() {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return getHighPrecisionDataArray(getJniEngineAddr());
  }
  
  /**
   * data is forwarded, and false is returned when the address is 0.
   */
  public final boolean getHighWayInfo(@Nullable Bundle data) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getHighWayInfo(getJniEngineAddr(), data);
  }
  
  /**
   * Uses the same guard as getHighWayInfo; any other result is the native boolean as is.
   */
  public final boolean getInHighWay(@Nullable Bundle data) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getInHighWay(getJniEngineAddr(), data);
  }
  
  /**
   * bundle passes through, and false is returned on a zero address.
   */
  public final boolean getIndoorCrossFloorYawInfo(@Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getIndoorCrossFloorYawInfo(getJniEngineAddr(), bundle);
  }
  
  /**
   * Takes no arguments besides the address, and falls back to false.
   */
  public final boolean getIsCrossRoadGreenWave() {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getIsCrossRoadGreenWave(getJniEngineAddr());
  }
  
  /**
   * isBase precedes bundle in the native call. The NotNull annotation on bundle adds no runtime
   * check in this method, and false is returned on a zero address.
   */
  public final boolean getLLMParamData(boolean isBase, @NotNull Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getLLMParamData(getJniEngineAddr(), isBase, bundle);
  }
  
  /**
   * The model object is passed in, and the array of line items that native code returns is not
   * copied. Null is returned on a zero address.
   */
  @Nullable
  public final RGLineItem[] getLaneInfo(@Nullable RGLaneInfoModel data) {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return getLaneInfo(getJniEngineAddr(), data);
  }
  
  /**
   * Returns the native string as is, with a null fallback.
   */
  @Nullable
  public final String getLastGuideBroadcast() {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return getLastGuideBroadcast(getJniEngineAddr());
  }
  
  /**
   * Delegates to the public native overload of the same name that takes the address explicitly.
   * This wrapper adds only the zero check, returning null when it fails.
   */
  @Nullable
  public final List<Bundle> getLeftRoadEventForYaw() {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return getLeftRoadEventForYaw(getJniEngineAddr());
  }
  
  /**
   * bundle passes through, and false is returned on a zero address.
   */
  public final boolean getLocalRouteInfo(@Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getLocalRouteInfo(getJniEngineAddr(), bundle);
  }
  
  /**
   * The 0 fallback cannot be told apart from a locate mode of 0. setLocateMode returns false on a
   * zero address instead.
   */
  public final int getLocateMode() {
    if (getJniEngineAddr() == 0L) {
      return 0;
    }
    return getLocateMode(getJniEngineAddr());
  }
  
  /**
   * data is forwarded by reference, with a false fallback.
   */
  public final boolean getMapVehiclePos(@Nullable Bundle data) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getMapVehiclePos(getJniEngineAddr(), data);
  }
  
  /**
   * mustCopyData is forwarded as given, and 0 is returned on a zero address. The one-argument
   * overload at the end of the class calls this method with false.
   */
  public final int getMatchResultForVDR(@Nullable Bundle bundle, boolean mustCopyData) {
    if (getJniEngineAddr() == 0L) {
      return 0;
    }
    return getMatchResultForVDR(getJniEngineAddr(), bundle, mustCopyData);
  }
  
  /**
   * bundle is forwarded, with a false fallback.
   */
  public final boolean getNaviResultFeedbackData(@Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getNaviResultFeedbackData(getJniEngineAddr(), bundle);
  }
  
  /**
   * Uses the same pass-through as getNaviResultFeedbackData; the bundle is untouched on a zero
   * address.
   */
  public final boolean getNaviRouteBound(@Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getNaviRouteBound(getJniEngineAddr(), bundle);
  }
  
  /**
   * data carries a NotNull annotation and is handed to native code as is. False is returned on a
   * zero address.
   */
  public final boolean getNeSdeLineChargeStationInfo(@NotNull Bundle data) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getNeSdeLineChargeStationInfo(getJniEngineAddr(), data);
  }
  
  /**
   * Native argument order is routeIndex, list, data, type. A false result from the zero-address
   * guard leaves both list and data untouched.
   */
  public final boolean getNeTransRouteInfo(int routeIndex, @Nullable ArrayList<Bundle> list,
      @Nullable Bundle data, int type) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getNeTransRouteInfo(getJniEngineAddr(), routeIndex, list, data, type);
  }
  
  /**
   * Returns null on a zero address.
   */
  @Nullable
  public final String getNearestGPVoice() {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return getNearestGPVoice(getJniEngineAddr());
  }
  
  /**
   * The 0 fallback is the same as a native type value of 0.
   */
  public final int getNewEnergyType() {
    if (getJniEngineAddr() == 0L) {
      return 0;
    }
    return getNewEnergyType(getJniEngineAddr());
  }
  
  /**
   * Returns the native string, with a null fallback.
   */
  @Nullable
  public final String getNextTurnPoint() {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return getNextTurnPoint(getJniEngineAddr());
  }
  
  /**
   * bundle and childList go through by reference, and neither is touched when the address is 0.
   */
  public final boolean getNotificationYBarMsg(@Nullable Bundle bundle, @Nullable ArrayList<Bundle> childList) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getNotificationYBarMsg(getJniEngineAddr(), bundle, childList);
  }
  
  /**
   * Returns -1 on a zero address. unID and bNeedTransfer are forwarded as given.
   */
  public final int getOffsetRouteIndex(int unID, boolean bNeedTransfer) {
    if (getJniEngineAddr() == 0L) {
      return -1;
    }
    return getOffsetRouteIndex(getJniEngineAddr(), unID, bNeedTransfer);
  }
  
  /**
   * The list is passed by reference and is not cleared here.
   */
  public final boolean getPassportInfo(@Nullable ArrayList<Bundle> passportInfo) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getPassportInfo(getJniEngineAddr(), passportInfo);
  }
  
  /**
   * imgPath and flag go to native code. The byte array comes back uncopied, or null on a zero
   * address.
   */
  @Nullable
  public final byte[] getRasterExpandMapImage(@Nullable String imgPath, int flag) {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return getRasterExpandMapImage(getJniEngineAddr(), imgPath, flag);
  }
  
  /**
   * data is forwarded, with a false fallback.
   */
  public final boolean getRasterExpandMapInfo(@Nullable Bundle data) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getRasterExpandMapInfo(getJniEngineAddr(), data);
  }
  
  /**
   * data is forwarded by reference, with a false fallback.
   */
  public final boolean getRawPBStream(@Nullable Bundle data) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getRawPBStream(getJniEngineAddr(), data);
  }
  
  /**
   * Follows the same pattern as getRawPBStream.
   */
  public final boolean getRcPredictionYellowAndPanel(@Nullable Bundle data) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getRcPredictionYellowAndPanel(getJniEngineAddr(), data);
  }
  
  /**
   * bundle is forwarded, with a false fallback.
   */
  public final boolean getRemainRouteInfo(@Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getRemainRouteInfo(getJniEngineAddr(), bundle);
  }
  
  /**
   * Returns the native list uncopied, or null on a zero address.
   */
  @Nullable
  public final List<Bundle> getRoadCondition() {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return getRoadCondition(getJniEngineAddr());
  }
  
  /**
   * bundle is forwarded, with a false fallback.
   */
  public final boolean getRoadConditionAndJamInfo(@Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getRoadConditionAndJamInfo(getJniEngineAddr(), bundle);
  }
  
  /**
   * bundle is forwarded, with a false fallback.
   */
  public final boolean getRoadConditionText4LightGuide(@Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getRoadConditionText4LightGuide(getJniEngineAddr(), bundle);
  }
  
  /**
   * Returns null on a zero address.
   */
  @Nullable
  public final String getRoadEventText() {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return getRoadEventText(getJniEngineAddr());
  }
  
  /**
   * bundle is forwarded, with a false fallback.
   */
  public final boolean getRouteAoiBid(@Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getRouteAoiBid(getJniEngineAddr(), bundle);
  }
  
  /**
   * With a void result, the caller's list is the only channel back. On a zero address the list is
   * returned untouched with no other signal, so a caller that starts with an empty list cannot
   * tell an empty native answer from a zero address.
   */
  public final void getRouteBoundRect(@Nullable ArrayList<Bundle> routeRects) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    getRouteBoundRect(getJniEngineAddr(), routeRects);
  }
  
  /**
   * Falls back to 0 on a zero address, whereas getValidRouteCnt falls back to -1.
   */
  public final int getRouteCnt() {
    if (getJniEngineAddr() == 0L) {
      return 0;
    }
    return getRouteCnt(getJniEngineAddr());
  }
  
  /**
   * Returns the ArrayList from native code, or null on a zero address. The wrapper does no range
   * check on unRouteIdx.
   */
  @Nullable
  public final ArrayList<Bundle> getRouteGuideInfo(int unRouteIdx) {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return getRouteGuideInfo(getJniEngineAddr(), unRouteIdx);
  }
  
  /**
   * Returns an int with a 0 fallback. The bundle is untouched on a zero address.
   */
  public final int getRouteInfo(int unRouteIdx, @Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return 0;
    }
    return getRouteInfo(getJniEngineAddr(), unRouteIdx, bundle);
  }
  
  /**
   * pblength travels next to pbdata without being checked against it. The returned list is the
   * native one, or null on a zero address.
   */
  @Nullable
  public final ArrayList<Bundle> getRouteInfoForWisdomTravel(@Nullable Bundle pbdata, int pblength) {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return getRouteInfoForWisdomTravel(getJniEngineAddr(), pbdata, pblength);
  }
  
  /**
   * type, subType and bundle are forwarded in that order, with a false fallback. setInfoInUniform
   * is the setter with the same shape.
   */
  public final boolean getRouteInfoInUniform(int type, int subType, @Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getRouteInfoInUniform(getJniEngineAddr(), type, subType, bundle);
  }
  
  /**
   * Falls back to 0 on a zero address.
   */
  public final int getRouteLabelType(int routeIndex) {
    if (getJniEngineAddr() == 0L) {
      return 0;
    }
    return getRouteLabelType(getJniEngineAddr(), routeIndex);
  }
  
  /**
   * Delegates to the public native overload that takes the address, and returns false on a zero
   * address.
   */
  public final boolean getRouteLinkData(@Nullable ArrayList<Bundle> bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getRouteLinkData(getJniEngineAddr(), bundle);
  }
  
  /**
   * Returns an int with a -1 fallback; nodeList is passed by reference.
   */
  public final int getRouteNodeIsPassList(@Nullable ArrayList<Bundle> nodeList) {
    if (getJniEngineAddr() == 0L) {
      return -1;
    }
    return getRouteNodeIsPassList(getJniEngineAddr(), nodeList);
  }
  
  /**
   * Returns a long with a 0L fallback; data is forwarded.
   */
  public final long getRoutePlanNetWorkTime(@Nullable Bundle data) {
    if (getJniEngineAddr() == 0L) {
      return 0L;
    }
    return getRoutePlanNetWorkTime(getJniEngineAddr(), data);
  }
  
  /**
   * Returns -1 on a zero address; routePlanNodeList is passed by reference.
   */
  public final int getRoutePlanNodeList(@Nullable ArrayList<Bundle> routePlanNodeList) {
    if (getJniEngineAddr() == 0L) {
      return -1;
    }
    return getRoutePlanNodeList(getJniEngineAddr(), routePlanNodeList);
  }
  
  /**
   * Two lists and a bundle are forwarded in the order pPoiList, cPoiList, bundle. Both lists share
   * one type, so swapping them at a call site would still compile. The fallback is 0.
   */
  public final int getRoutePlanResultKeyWordList(@Nullable ArrayList<Bundle> pPoiList,
      @Nullable ArrayList<Bundle> cPoiList, @Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return 0;
    }
    return getRoutePlanResultKeyWordList(getJniEngineAddr(), pPoiList, cPoiList, bundle);
  }
  
  /**
   * data and carsType are forwarded, with a false fallback.
   */
  public final boolean getRoutePlanResultMapProtoBuf(@Nullable Bundle data, int carsType) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getRoutePlanResultMapProtoBuf(getJniEngineAddr(), data, carsType);
  }
  
  /**
   * Both strings are passed as given and the native string is returned, or null on a zero address.
   */
  @Nullable
  public final String getRoutePlanSessionIDAndMrsl(@Nullable String clSessionID, @Nullable String strMrsl) {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return getRoutePlanSessionIDAndMrsl(getJniEngineAddr(), clSessionID, strMrsl);
  }
  
  /**
   * Returns -1 on a zero address; the native call receives the list and then the bundle.
   */
  public final int getRoutePlanSubResult(@Nullable ArrayList<Bundle> routePlanSubResult, @Nullable Bundle data) {
    if (getJniEngineAddr() == 0L) {
      return -1;
    }
    return getRoutePlanSubResult(getJniEngineAddr(), routePlanSubResult, data);
  }
  
  /**
   * Unlike getRoutePlanSessionIDAndMrsl, this variant takes a bundle and returns an int, with 0 as
   * its fallback.
   */
  public final int getRouteSessionIDAndMrsl(@Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return 0;
    }
    return getRouteSessionIDAndMrsl(getJniEngineAddr(), bundle);
  }
  
  /**
   * Both ints are forwarded in order, with a false fallback.
   */
  public final boolean getRouteTollMode(int unRouteIdx, int eRoutePlanMode) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getRouteTollMode(getJniEngineAddr(), unRouteIdx, eRoutePlanMode);
  }
  
  /**
   * The -1 fallback is not a valid array index, so callers that index with the result must check
   * it first.
   */
  public final int getSelectRouteIdx() {
    if (getJniEngineAddr() == 0L) {
      return -1;
    }
    return getSelectRouteIdx(getJniEngineAddr());
  }
  
  /**
   * Native order is routeIndex, startLinkIdx, endLinkIdx, list. The wrapper does not compare
   * startLinkIdx with endLinkIdx.
   */
  public final boolean getShapePointsByLink(int routeIndex, int startLinkIdx, int endLinkIdx,
      @Nullable ArrayList<Bundle> list) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getShapePointsByLink(getJniEngineAddr(), routeIndex, startLinkIdx, endLinkIdx, list);
  }
  
  /**
   * Falls back to -1.
   */
  public final int getShowPreferenceTap() {
    if (getJniEngineAddr() == 0L) {
      return -1;
    }
    return getShowPreferenceTap(getJniEngineAddr());
  }
  
  /**
   * data is forwarded, with a false fallback.
   */
  public final boolean getSimpleMapInfo(@Nullable Bundle data) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getSimpleMapInfo(getJniEngineAddr(), data);
  }
  
  /**
   * data is NotNull-annotated and passed through, with a false fallback.
   */
  public final boolean getSmartHighwayData(@NotNull Bundle data) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getSmartHighwayData(getJniEngineAddr(), data);
  }
  
  /**
   * Has the same two-array shape as getCarPoint, and both arrays are untouched on a zero address.
   */
  public final boolean getStartPos(@Nullable int[] outX, @Nullable int[] outY) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getStartPos(getJniEngineAddr(), outX, outY);
  }
  
  /**
   * The list is passed by reference and not cleared, with a false fallback.
   */
  public final boolean getSubscribeListData(@Nullable ArrayList<Bundle> list) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getSubscribeListData(getJniEngineAddr(), list);
  }
  
  /**
   * Returns null on a zero address.
   */
  @Nullable
  public final String getTRURlParam() {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return getTRURlParam(getJniEngineAddr());
  }
  
  /**
   * Returns the native list uncopied, with a null fallback.
   */
  @Nullable
  public final ArrayList<Bundle> getTruckRouteUgcInfo() {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return getTruckRouteUgcInfo(getJniEngineAddr());
  }
  
  /**
   * Returns null on a zero address.
   */
  @Nullable
  public final String getTruckSDKYawStamp() {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return getTruckSDKYawStamp(getJniEngineAddr());
  }
  
  /**
   * roadType is forwarded, and null is returned on a zero address.
   */
  @Nullable
  public final String getTunnelDataForVdr(int roadType) {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return getTunnelDataForVdr(getJniEngineAddr(), roadType);
  }
  
  /**
   * Here data comes before nId, whereas getUgcInfoById takes the id first. Both fall back to
   * false.
   */
  public final boolean getUgcDynamicVerifyConfig(@Nullable Bundle data, int nId) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getUgcDynamicVerifyConfig(getJniEngineAddr(), data, nId);
  }
  
  /**
   * nId is a long here, while getUgcDynamicVerifyConfig takes an int id. The bundle is untouched
   * on a zero address.
   */
  public final boolean getUgcInfoById(long nId, @Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getUgcInfoById(getJniEngineAddr(), nId, bundle);
  }
  
  /**
   * Returns a boxed Boolean. It is null for a zero address; otherwise the native primitive boolean
   * is autoboxed to TRUE or FALSE. A caller that assigns the result to a primitive boolean gets a
   * NullPointerException in the zero-address case.
   */
  @Nullable
  public final Boolean getUgcTollInfo(@Nullable Bundle data) {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return getUgcTollInfo(getJniEngineAddr(), data);
  }
  
  /**
   * Returns -1 on a zero address.
   */
  public final int getVDRSwitchStatus(int type) {
    if (getJniEngineAddr() == 0L) {
      return -1;
    }
    return getVDRSwitchStatus(getJniEngineAddr(), type);
  }
  
  /**
   * Falls back to -1, whereas getRouteCnt falls back to 0, so the two counts need different
   * checks.
   */
  public final int getValidRouteCnt() {
    if (getJniEngineAddr() == 0L) {
      return -1;
    }
    return getValidRouteCnt(getJniEngineAddr());
  }
  
  /**
   * data is forwarded, with a false fallback.
   */
  public final boolean getVectorExpandMapInfo(@Nullable Bundle data) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getVectorExpandMapInfo(getJniEngineAddr(), data);
  }
  
  /**
   * bundle is forwarded, with a false fallback.
   */
  public final boolean getVehicleInfo(@Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getVehicleInfo(getJniEngineAddr(), bundle);
  }
  
  /**
   * The 0 fallback is the same as a native count of 0.
   */
  public final int getViaCnt() {
    if (getJniEngineAddr() == 0L) {
      return 0;
    }
    return getViaCnt(getJniEngineAddr());
  }
  
  /**
   * bundle is forwarded, with a false fallback.
   */
  public final boolean getViaListRemainInfo(@Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getViaListRemainInfo(getJniEngineAddr(), bundle);
  }
  
  /**
   * index is not range-checked here, for example against getViaCnt. viaPoint is untouched on a
   * zero address.
   */
  public final boolean getViaPoint(int index, @Nullable Bundle viaPoint) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return getViaPoint(getJniEngineAddr(), index, viaPoint);
  }
  
  /**
   * Falls back to 0.
   */
  public final int getVoiceModeBitCount() {
    if (getJniEngineAddr() == 0L) {
      return 0;
    }
    return getVoiceModeBitCount(getJniEngineAddr());
  }
  
  /**
   * voiceMode is forwarded, and 0L is returned on a zero address. setVoiceMode takes a long
   * diyMode of the same type.
   */
  public final long getVoiceModeValue(int voiceMode) {
    if (getJniEngineAddr() == 0L) {
      return 0L;
    }
    return getVoiceModeValue(getJniEngineAddr(), voiceMode);
  }
  
  /**
   * Returns null on a zero address.
   */
  @Nullable
  public final String getXDRoadInfo() {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return getXDRoadInfo(getJniEngineAddr());
  }
  
  /**
   * A false on a zero address reads the same as a native false. setBrowseStatus also returns false
   * in that case.
   */
  public final boolean isBrowseStatus() {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return isBrowseStatus(getJniEngineAddr());
  }
  
  /**
   * bWholeData and mrslstr are forwarded in that order, with a false fallback.
   */
  public final boolean isBuildRouteReady(boolean bWholeData, @Nullable String mrslstr) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return isBuildRouteReady(getJniEngineAddr(), bWholeData, mrslstr);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean isCurDriveRouteOnline() {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return isCurDriveRouteOnline(getJniEngineAddr());
  }
  
  /**
   * Falls back to false, so a zero address reads as not dark.
   */
  public final boolean isCurScreenDark() {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return isCurScreenDark(getJniEngineAddr());
  }
  
  /**
   * The flag is forwarded, and false is returned on a zero address.
   */
  public final boolean isDestHitWanDa(boolean bIsWanda) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return isDestHitWanDa(getJniEngineAddr(), bIsWanda);
  }
  
  /**
   * start and array are passed by reference; the GeoPoint objects are not converted in Java.
   */
  public final boolean isExistLocalRPData(@Nullable GeoPoint start, @Nullable ArrayList<GeoPoint> array) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return isExistLocalRPData(getJniEngineAddr(), start, array);
  }
  
  /**
   * Falls back to false. setMapLoggerOpen does nothing on a zero address, so the two agree in that
   * case.
   */
  public final boolean isMapLoggerOpen() {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return isMapLoggerOpen(getJniEngineAddr());
  }
  
  /**
   * Despite the is prefix, this returns a String, or null on a zero address.
   */
  @Nullable
  public final String isRouteGuideCloud() {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return isRouteGuideCloud(getJniEngineAddr());
  }
  
  /**
   * routeIdx is forwarded, with a false fallback.
   */
  public final boolean judgeRouteInfoAllReady(int routeIdx) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return judgeRouteInfoAllReady(getJniEngineAddr(), routeIdx);
  }
  
  /**
   * errorCode and requestID are forwarded in that order, with a false fallback.
   */
  public final boolean lightCalcRoute(int errorCode, int requestID) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return lightCalcRoute(getJniEngineAddr(), errorCode, requestID);
  }
  
  /**
   * key and value are passed as given. resetUrlAddrConfigParams and resetAllUrlAddrConfigParams
   * use the same engine address.
   */
  public final boolean loadUrlAddrConfigParams(@Nullable String key, @Nullable String value) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return loadUrlAddrConfigParams(getJniEngineAddr(), key, value);
  }
  
  /**
   * destName and parkingCnt are forwarded, with a false fallback.
   */
  public final boolean makeParkingSpeak(@Nullable String destName, int parkingCnt) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return makeParkingSpeak(getJniEngineAddr(), destName, parkingCnt);
  }
  
  /**
   * Only the address is forwarded, with a false fallback.
   */
  public final boolean manualPlaySound() {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return manualPlaySound(getJniEngineAddr());
  }
  
  /**
   * start and array are passed by reference. outBundle is left untouched when the address is 0.
   */
  public final boolean meetingPreloadRoute(@Nullable RoutePlanNode start, @Nullable ArrayList<RoutePlanNode> array,
      int enComFrom, @Nullable Bundle outBundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return meetingPreloadRoute(getJniEngineAddr(), start, array, enComFrom, outBundle);
  }
  
  /**
   * Falls back to 0.
   */
  public final int naviSwitchingCalcRoute(int type) {
    if (getJniEngineAddr() == 0L) {
      return 0;
    }
    return naviSwitchingCalcRoute(getJniEngineAddr(), type);
  }
  
  /**
   * Void, so the call is skipped silently on a zero address.
   */
  public final void notifyDuerDisappear() {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    notifyDuerDisappear(getJniEngineAddr());
  }
  
  /**
   * Falls back to false.
   */
  public final boolean onlineChangeRoute(int changeType) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return onlineChangeRoute(getJniEngineAddr(), changeType);
  }
  
  /**
   * Returns false on a zero address; resumeRouteGuide has the same shape.
   */
  public final boolean pauseRouteGuide() {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return pauseRouteGuide(getJniEngineAddr());
  }
  
  /**
   * Falls back to false.
   */
  public final boolean refreshRoute(int type) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return refreshRoute(getJniEngineAddr(), type);
  }
  
  /**
   * type is forwarded before calcRouteId, with a false fallback.
   */
  public final boolean removeRoute(int type, int calcRouteId) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return removeRoute(getJniEngineAddr(), type, calcRouteId);
  }
  
  /**
   * Falls back to -1; params and data are forwarded in that order.
   */
  public final int requestExtTabData(int calcRouteId, @Nullable Bundle params, @Nullable Bundle data) {
    if (getJniEngineAddr() == 0L) {
      return -1;
    }
    return requestExtTabData(getJniEngineAddr(), calcRouteId, params, data);
  }
  
  /**
   * Falls back to -1, like requestExtTabData.
   */
  public final int requestExtTabType(int calcRouteId, @Nullable Bundle data) {
    if (getJniEngineAddr() == 0L) {
      return -1;
    }
    return requestExtTabType(getJniEngineAddr(), calcRouteId, data);
  }
  
  /**
   * Void, so nothing is reset and nothing is reported when the address is 0.
   */
  public final void resetAllUrlAddrConfigParams() {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    resetAllUrlAddrConfigParams(getJniEngineAddr());
  }
  
  /**
   * key is forwarded, and false is returned on a zero address.
   */
  public final boolean resetUrlAddrConfigParams(@Nullable String key) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return resetUrlAddrConfigParams(getJniEngineAddr(), key);
  }
  
  /**
   * Falls back to false, the same as pauseRouteGuide.
   */
  public final boolean resumeRouteGuide() {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return resumeRouteGuide(getJniEngineAddr());
  }
  
  /**
   * unRouteIdx is forwarded unchecked, with a false fallback. selectRouteWithMd5 and
   * selectRouteWithMrsl instead return an int with a -1 fallback.
   */
  public final boolean selectRoute(int unRouteIdx) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return selectRoute(getJniEngineAddr(), unRouteIdx);
  }
  
  /**
   * Returns an int, or -1 on a zero address; the string is forwarded as given.
   */
  public final int selectRouteWithMd5(@Nullable String md5) {
    if (getJniEngineAddr() == 0L) {
      return -1;
    }
    return selectRouteWithMd5(getJniEngineAddr(), md5);
  }
  
  /**
   * Same as selectRouteWithMd5, but with the mrsl string.
   */
  public final int selectRouteWithMrsl(@Nullable String mrsl) {
    if (getJniEngineAddr() == 0L) {
      return -1;
    }
    return selectRouteWithMrsl(getJniEngineAddr(), mrsl);
  }
  
  /**
   * bundle is forwarded, with a false fallback. setGravity, setMagnetism and setUncalMagnetism
   * have the same shape.
   */
  public final boolean setAcceleration(@Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setAcceleration(getJniEngineAddr(), bundle);
  }
  
  /**
   * activityMode and isEnable are forwarded in order, with a false fallback.
   */
  public final boolean setActivityMode(int activityMode, boolean isEnable) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setActivityMode(getJniEngineAddr(), activityMode, isEnable);
  }
  
  /**
   * Deprecated with an empty message; falls back to false.
   */
  @Deprecated(message = "")
  public final boolean setAvoidRouteMapStatus(int status) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setAvoidRouteMapStatus(getJniEngineAddr(), status);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setBeiDouStatus(boolean isEnable) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setBeiDouStatus(getJniEngineAddr(), isEnable);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setBrowseStatus(boolean bIsBrowseStatus) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setBrowseStatus(getJniEngineAddr(), bIsBrowseStatus);
  }
  
  /**
   * Void, so netmode is dropped silently on a zero address.
   */
  public final void setCalcRouteNetMode(int netmode) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    setCalcRouteNetMode(getJniEngineAddr(), netmode);
  }
  
  /**
   * The native method returns an int, which this wrapper does not pass on, so the caller learns
   * nothing about the outcome. On a zero address the call is skipped.
   */
  public final void setClientInfo(@NotNull String clientInfo) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    setClientInfo(getJniEngineAddr(), clientInfo);
  }
  
  /**
   * Void; the command string is forwarded as given.
   */
  public final void setCloudControlCommand(@Nullable String pcCommandString) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    setCloudControlCommand(getJniEngineAddr(), pcCommandString);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setCommonRoadHDLaneBoardEnabled(boolean isEnable) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setCommonRoadHDLaneBoardEnabled(getJniEngineAddr(), isEnable);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setCommonRoadHDLaneMapMode(boolean isEnable) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setCommonRoadHDLaneMapMode(getJniEngineAddr(), isEnable);
  }
  
  /**
   * Void; the call is skipped silently on a zero address.
   */
  public final void setCommuteVoiceMode(int voiceMode) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    setCommuteVoiceMode(getJniEngineAddr(), voiceMode);
  }
  
  /**
   * bundle is forwarded, with a false fallback.
   */
  public final boolean setCruiseSetting(@Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setCruiseSetting(getJniEngineAddr(), bundle);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setCsShowFlag(int type) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setCsShowFlag(getJniEngineAddr(), type);
  }
  
  /**
   * The node list is forwarded by reference, with a false fallback. setDestsPosNavComeFrom adds
   * isFromMap.
   */
  public final boolean setDestsPosNav(@Nullable ArrayList<RoutePlanNode> arry) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setDestsPosNav(getJniEngineAddr(), arry);
  }
  
  /**
   * Falls back to false; array and isFromMap are forwarded in order.
   */
  public final boolean setDestsPosNavComeFrom(@Nullable ArrayList<RoutePlanNode> array, int isFromMap) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setDestsPosNavComeFrom(getJniEngineAddr(), array, isFromMap);
  }
  
  /**
   * A void toggle that is skipped on a zero address. setOtherCameraSpeak, setOverspeedSpeak,
   * setRoadConditionSpeak, setSaftyDriveSpeak, setSpeedCameraSpeak, setStraightDirectSpeak and
   * setStraightSpeak have the same shape.
   */
  public final void setElecCameraSpeak(boolean bOpen) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    setElecCameraSpeak(getJniEngineAddr(), bOpen);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setEngTTSActive(boolean isActive) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setEngTTSActive(getJniEngineAddr(), isActive);
  }
  
  /**
   * Void; type is forwarded unchanged.
   */
  public final void setExitCarLaneGuide(int type) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    setExitCarLaneGuide(getJniEngineAddr(), type);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setExpandMapHideType(int type) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setExpandMapHideType(getJniEngineAddr(), type);
  }
  
  /**
   * show is forwarded before type, with a false fallback.
   */
  public final boolean setExpandMapStatics(boolean show, int type) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setExpandMapStatics(getJniEngineAddr(), show, type);
  }
  
  /**
   * Void; the boolean is forwarded.
   */
  public final void setFullViewState(boolean b) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    setFullViewState(getJniEngineAddr(), b);
  }
  
  /**
   * The pstLabelDis array is passed by reference with no length check, with a false fallback.
   */
  public final boolean setFuncConfigParams(boolean isCloseInstant, @Nullable int[] pstLabelDis, int lastMile) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setFuncConfigParams(getJniEngineAddr(), isCloseInstant, pstLabelDis, lastMile);
  }
  
  /**
   * frequency is forwarded with no range check, and false is returned on a zero address.
   */
  public final boolean setGetPointsFrequency(int frequency) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setGetPointsFrequency(getJniEngineAddr(), frequency);
  }
  
  /**
   * The file path is forwarded as given, with a false fallback.
   */
  public final boolean setGpsTrackFile(@Nullable String file) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setGpsTrackFile(getJniEngineAddr(), file);
  }
  
  /**
   * bundle is forwarded, with a false fallback.
   */
  public final boolean setGravity(@Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setGravity(getJniEngineAddr(), bundle);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setGroundMode(int eGroundMode) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setGroundMode(getJniEngineAddr(), eGroundMode);
  }
  
  /**
   * Void; type is forwarded.
   */
  public final void setGuideEndType(int type) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    setGuideEndType(getJniEngineAddr(), type);
  }
  
  /**
   * Void; silently skipped on a zero address.
   */
  public final void setHUDEnabled(boolean enable) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    setHUDEnabled(getJniEngineAddr(), enable);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setHUDRouteGuideType(int type) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setHUDRouteGuideType(getJniEngineAddr(), type);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setHdLaneMapMode(boolean isEnable) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setHdLaneMapMode(getJniEngineAddr(), isEnable);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setHdLaneMapScreenMode(int enScreen) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setHdLaneMapScreenMode(getJniEngineAddr(), enScreen);
  }
  
  /**
   * Void; setExitCarLaneGuide has the same shape.
   */
  public final void setInCarLaneGuide(int type) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    setInCarLaneGuide(getJniEngineAddr(), type);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setIndoorParkStatus(int stallType) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setIndoorParkStatus(getJniEngineAddr(), stallType);
  }
  
  /**
   * reqType, action and bundle are forwarded in that order, with a false fallback.
   */
  public final boolean setInfoInUniform(int reqType, int action, @Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setInfoInUniform(getJniEngineAddr(), reqType, action, bundle);
  }
  
  /**
   * Takes an int despite the is prefix; void.
   */
  public final void setIsChangeBackground(int isBackground) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    setIsChangeBackground(getJniEngineAddr(), isBackground);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setIsMMPlus(boolean b) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setIsMMPlus(getJniEngineAddr(), b);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setIsSendNaviDelayMsg(boolean b) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setIsSendNaviDelayMsg(getJniEngineAddr(), b);
  }
  
  /**
   * Forwards openJ, supportJ, style and call in that order, with a false fallback.
   */
  public final boolean setJMode(boolean openJ, boolean supportJ, int style, @Nullable String call) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setJMode(getJniEngineAddr(), openJ, supportJ, style, call);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setLightMossPreferMode(int priority) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setLightMossPreferMode(getJniEngineAddr(), priority);
  }
  
  /**
   * Six values follow the address, in the order shown. setLocalRouteCarInfoFromBundle takes a
   * bundle instead. False is returned on a zero address.
   */
  public final boolean setLocalRouteCarInfo(@Nullable String strLocalRouteCarPA,
      @Nullable String strLocalRouteCarNum, int displacement, int powerType, @Nullable String carCC,
      int plateType) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setLocalRouteCarInfo(getJniEngineAddr(), strLocalRouteCarPA, strLocalRouteCarNum, displacement,
        powerType, carCC, plateType);
  }
  
  /**
   * vehicleType and subVehicle precede the bundle, with a false fallback.
   */
  public final boolean setLocalRouteCarInfoFromBundle(int vehicleType, int subVehicle, @Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setLocalRouteCarInfoFromBundle(getJniEngineAddr(), vehicleType, subVehicle, bundle);
  }
  
  /**
   * Falls back to false, while getLocateMode falls back to 0.
   */
  public final boolean setLocateMode(int locMod) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setLocateMode(getJniEngineAddr(), locMod);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setMagnetism(@Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setMagnetism(getJniEngineAddr(), bundle);
  }
  
  /**
   * Void, so a zero address leaves isMapLoggerOpen also reporting false.
   */
  public final void setMapLoggerOpen(boolean isOpen) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    setMapLoggerOpen(getJniEngineAddr(), isOpen);
  }
  
  /**
   * Four int arrays are forwarded by reference, and their lengths are not compared in Java. Falls
   * back to false.
   */
  public final boolean setMultiRoutePlanUserSetting(@Nullable int[] isForceSwitch, @Nullable int[] netModeArray,
      @Nullable int[] vehicleArray, @Nullable int[] truckSDKYawModes) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setMultiRoutePlanUserSetting(getJniEngineAddr(), isForceSwitch, netModeArray, vehicleArray,
        truckSDKYawModes);
  }
  
  /**
   * Takes an int despite the b prefix, with a false fallback.
   */
  public final boolean setNaviCalcResultSpeak(int bOpen) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setNaviCalcResultSpeak(getJniEngineAddr(), bOpen);
  }
  
  /**
   * naviMode is forwarded before subNaviMode, with a false fallback.
   */
  public final boolean setNaviMode(int naviMode, int subNaviMode) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setNaviMode(getJniEngineAddr(), naviMode, subNaviMode);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setNaviPageStatus(int naviPageStatus, int naviPageType) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setNaviPageStatus(getJniEngineAddr(), naviPageStatus, naviPageType);
  }
  
  public final void setOtherCameraSpeak(boolean bOpen) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    setOtherCameraSpeak(getJniEngineAddr(), bOpen);
  }
  
  public final void setOverspeedSpeak(boolean bOpen) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    setOverspeedSpeak(getJniEngineAddr(), bOpen);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setPreinstallControl(int controlType, boolean b) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setPreinstallControl(getJniEngineAddr(), controlType, b);
  }
  
  /**
   * addDist is forwarded before status, with a false fallback.
   */
  public final boolean setRasterExpandMapInfoStatus(int addDist, int status) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setRasterExpandMapInfoStatus(getJniEngineAddr(), addDist, status);
  }
  
  /**
   * The ratio is not range-checked in Java, with a false fallback.
   */
  public final boolean setRcPredictionRatio(float ratio, boolean isUpdateBaseRc) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setRcPredictionRatio(getJniEngineAddr(), ratio, isUpdateBaseRc);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setRefreshedCarInfo(@NotNull Bundle data) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setRefreshedCarInfo(getJniEngineAddr(), data);
  }
  
  public final void setRoadConditionSpeak(boolean bOpen) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    setRoadConditionSpeak(getJniEngineAddr(), bOpen);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setRotateMode(int mode) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setRotateMode(getJniEngineAddr(), mode);
  }
  
  /**
   * vehicle is forwarded before doAnim, with a false fallback.
   */
  public final boolean setRouteAnimation(int vehicle, boolean doAnim) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setRouteAnimation(getJniEngineAddr(), vehicle, doAnim);
  }
  
  /**
   * Void; speed is forwarded without a range check.
   */
  public final void setRouteDemoSpeed(int speed) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    setRouteDemoSpeed(getJniEngineAddr(), speed);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setRoutePlanStatistcsUrl(@Nullable String url) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setRoutePlanStatistcsUrl(getJniEngineAddr(), url);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setRoutePlanTokenParam(@NotNull String mToken) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setRoutePlanTokenParam(getJniEngineAddr(), mToken);
  }
  
  /**
   * Deprecated with an empty message; falls back to false.
   */
  @Deprecated(message = "")
  public final boolean setRoutePlanUserSetting(int netMode, int vehicle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setRoutePlanUserSetting(getJniEngineAddr(), netMode, vehicle);
  }
  
  public final void setRouteSpec(boolean bOpen) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    setRouteSpec(getJniEngineAddr(), bOpen);
  }
  
  public final void setSaftyDriveSpeak(boolean bOpen) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    setSaftyDriveSpeak(getJniEngineAddr(), bOpen);
  }
  
  /**
   * Delegates to the public native overload and returns false on a zero address.
   */
  public final boolean setSdkDestPosNav(@Nullable ArrayList<RoutePlanNode> array) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setSdkDestPosNav(getJniEngineAddr(), array);
  }
  
  /**
   * The native method returns an int, which this void wrapper does not pass on. The call is
   * skipped on a zero address.
   */
  public final void setServiceSubscribedInfo(@NotNull String id, boolean isSubscribed) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    setServiceSubscribedInfo(getJniEngineAddr(), id, isSubscribed);
  }
  
  /**
   * status, pushType and sourceType are forwarded in that order, with a false fallback.
   */
  public final boolean setShowRouteChoose(int status, int pushType, int sourceType) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setShowRouteChoose(getJniEngineAddr(), status, pushType, sourceType);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setSpecVoiceTaskId(@Nullable String taskId, boolean isUseSpecVoice) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setSpecVoiceTaskId(getJniEngineAddr(), taskId, isUseSpecVoice);
  }
  
  /**
   * Adds sampleRate to the arguments of setSpecVoiceTaskId, with a false fallback.
   */
  public final boolean setSpecVoiceTaskIdWithSampleRate(@Nullable String taskId, boolean isUseSpecVoice,
      int sampleRate) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setSpecVoiceTaskIdWithSampleRate(getJniEngineAddr(), taskId, isUseSpecVoice, sampleRate);
  }
  
  public final void setSpeedCameraSpeak(boolean bOpen) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    setSpeedCameraSpeak(getJniEngineAddr(), bOpen);
  }
  
  /**
   * Void; roadLoc is forwarded.
   */
  public final void setStartPosLocInfo(@Nullable String roadLoc) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    setStartPosLocInfo(getJniEngineAddr(), roadLoc);
  }
  
  /**
   * Falls back to 16 instead of the false, 0 or -1 used by most wrappers. A caller testing for 0
   * or -1 will not notice a zero address here, so the check must be against 16 itself.
   */
  public final int setStartPosNav(@Nullable RoutePlanNode start) {
    if (getJniEngineAddr() == 0L) {
      return 16;
    }
    return setStartPosNav(getJniEngineAddr(), start);
  }
  
  /**
   * Uses the same 16 fallback as setStartPosNav.
   */
  public final int setStartPosNavComeFrom(@Nullable RoutePlanNode start, int isFromMap) {
    if (getJniEngineAddr() == 0L) {
      return 16;
    }
    return setStartPosNavComeFrom(getJniEngineAddr(), start, isFromMap);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setStartVDRFailed() {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setStartVDRFailed(getJniEngineAddr());
  }
  
  public final void setStraightDirectSpeak(boolean bOpen) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    setStraightDirectSpeak(getJniEngineAddr(), bOpen);
  }
  
  public final void setStraightSpeak(boolean bOpen) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    setStraightSpeak(getJniEngineAddr(), bOpen);
  }
  
  /**
   * The native method returns an int that this void wrapper does not pass on; versionCode is
   * forwarded.
   */
  public final void setSupportHighPrecision(@NotNull String versionCode) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    setSupportHighPrecision(getJniEngineAddr(), versionCode);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setTLCruiseStatus(boolean isTLCruise) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setTLCruiseStatus(getJniEngineAddr(), isTLCruise);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setTTSPlayEnd() {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setTTSPlayEnd(getJniEngineAddr());
  }
  
  /**
   * 设置红绿灯开关
   */
  public final boolean setTracfficLightSwitch(@Nullable Bundle data) {
    // The guard sits in front of a public native overload of the same name, and false is returned
    // on a zero address.
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setTracfficLightSwitch(getJniEngineAddr(), data);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setTrackData(@Nullable Bundle caseBundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setTrackData(getJniEngineAddr(), caseBundle);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setTripMode(int vehicle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setTripMode(getJniEngineAddr(), vehicle);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setUncalMagnetism(@Nullable Bundle bundle) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setUncalMagnetism(getJniEngineAddr(), bundle);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setUserCarNaviStatus(boolean isStart) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setUserCarNaviStatus(getJniEngineAddr(), isStart);
  }
  
  /**
   * nBit is forwarded, with a false fallback.
   */
  public final boolean setUserChooseRouteBit(int nBit) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setUserChooseRouteBit(getJniEngineAddr(), nBit);
  }
  
  /**
   * level is forwarded without a range check, with a false fallback.
   */
  public final boolean setUserMapScale(int level) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setUserMapScale(getJniEngineAddr(), level);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean setViewSegmentStatus(boolean b) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setViewSegmentStatus(getJniEngineAddr(), b);
  }
  
  /**
   * Void; only the address is forwarded.
   */
  public final void setVoiceInteractionNum() {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    setVoiceInteractionNum(getJniEngineAddr());
  }
  
  /**
   * Takes an int voiceMode and a long diyMode, matching the long that getVoiceModeValue returns.
   * Void.
   */
  public final void setVoiceMode(int voiceMode, long diyMode) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    setVoiceMode(getJniEngineAddr(), voiceMode, diyMode);
  }
  
  /**
   * Void; success is forwarded before voiceContentType.
   */
  public final void setVoicePlayResult(boolean success, int voiceContentType) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    setVoicePlayResult(getJniEngineAddr(), success, voiceContentType);
  }
  
  /**
   * vehicle is forwarded before three int arrays whose lengths are not compared; false fallback.
   */
  public final boolean setYBarTypeAndPriorityArray(int vehicle, @Nullable int[] typeArray,
      @Nullable int[] priorityArray, @Nullable int[] innaviArray) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return setYBarTypeAndPriorityArray(getJniEngineAddr(), vehicle, typeArray, priorityArray, innaviArray);
  }
  
  /**
   * startAttentionRoute and stopAttentionRoute both fall back to false, so a start that returns
   * false was not necessarily attempted.
   */
  public final boolean startAttentionRoute() {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return startAttentionRoute(getJniEngineAddr());
  }
  
  /**
   * Pairs with stopDrivingCar; falls back to false.
   */
  public final boolean startDrivingCar() {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return startDrivingCar(getJniEngineAddr());
  }
  
  /**
   * Pairs with stopRcPrediction; falls back to false.
   */
  public final boolean startRcPrediction() {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return startRcPrediction(getJniEngineAddr());
  }
  
  /**
   * Pairs with stopRouteCruise; falls back to false.
   */
  public final boolean startRouteCruise() {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return startRouteCruise(getJniEngineAddr());
  }
  
  /**
   * isSpeakSpecVoice is forwarded before naviEntry, with a false fallback.
   */
  public final boolean startRouteGuide(boolean isSpeakSpecVoice, int naviEntry) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return startRouteGuide(getJniEngineAddr(), isSpeakSpecVoice, naviEntry);
  }
  
  public final boolean stopAttentionRoute() {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return stopAttentionRoute(getJniEngineAddr());
  }
  
  public final boolean stopDrivingCar() {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return stopDrivingCar(getJniEngineAddr());
  }
  
  public final boolean stopRcPrediction() {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return stopRcPrediction(getJniEngineAddr());
  }
  
  public final boolean stopRouteCruise() {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return stopRouteCruise(getJniEngineAddr());
  }
  
  /**
   * Falls back to false, like the other stop methods.
   */
  public final boolean stopRouteGuide() {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return stopRouteGuide(getJniEngineAddr());
  }
  
  /**
   * Falls back to false.
   */
  public final boolean switch2AlternativeRoute(int type) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return switch2AlternativeRoute(getJniEngineAddr(), type);
  }
  
  /**
   * Void; ulInstanceId is a long of the same type that getCurRoutePlanInstanceID returns.
   */
  public final void switchNaviTabByInstanceId(long ulInstanceId) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    switchNaviTabByInstanceId(getJniEngineAddr(), ulInstanceId);
  }
  
  /**
   * bSwitch stays a boxed Boolean in the native signature, so a null value is passed through
   * rather than unboxed in Java. Falls back to false.
   */
  public final boolean switchingToAvoidRoute(@Nullable Boolean bSwitch, int index) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return switchingToAvoidRoute(getJniEngineAddr(), bSwitch, index);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean triggerDataMiningPoiReq(@Nullable String bduss) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return triggerDataMiningPoiReq(getJniEngineAddr(), bduss);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean triggerFastRouteStatus(int auxRouteIdx) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return triggerFastRouteStatus(getJniEngineAddr(), auxRouteIdx);
  }
  
  /**
   * Twelve values follow the address: longitude and latitude as ints, four floats, and then the
   * rest, with no conversion or validation in Java. triggerGPSDataChangeGCJ takes the first nine
   * but not coordinateType, gpsType or jsonData.
   */
  public final boolean triggerGPSDataChange(int longtitude, int latitude, float speed, float bearing,
      float accuracy, float altitude, int satellitesNum, int wifiFlag, long time, int coordinateType, int gpsType,
      @Nullable String jsonData) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return triggerGPSDataChange(getJniEngineAddr(), longtitude, latitude, speed, bearing, accuracy, altitude,
        satellitesNum, wifiFlag, time, coordinateType, gpsType, jsonData);
  }
  
  /**
   * Same order as the first nine arguments of triggerGPSDataChange, with a false fallback.
   */
  public final boolean triggerGPSDataChangeGCJ(int longtitude, int latitude, float speed, float bearing,
      float accuracy, float altitude, int satellitesNum, int wifiFlag, long time) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return triggerGPSDataChangeGCJ(getJniEngineAddr(), longtitude, latitude, speed, bearing, accuracy, altitude,
        satellitesNum, wifiFlag, time);
  }
  
  /**
   * starVisibleCount and starUsedCount are not compared with the list size here.
   */
  public final boolean triggerGPSStarInfoChange(int starVisibleCount, int starUsedCount,
      @Nullable ArrayList<Bundle> starInfo) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return triggerGPSStarInfoChange(getJniEngineAddr(), starVisibleCount, starUsedCount, starInfo);
  }
  
  /**
   * Void; the status int is forwarded.
   */
  public final void triggerGPSStatus(int eGPSStatus) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    triggerGPSStatus(getJniEngineAddr(), eGPSStatus);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean triggerNetStatusChange(int status) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return triggerNetStatusChange(getJniEngineAddr(), status);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean triggerPressureChange(float fPressureValue) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return triggerPressureChange(getJniEngineAddr(), fPressureValue);
  }
  
  /**
   * Forwards x, y, z and sensorType, with a false fallback.
   */
  public final boolean triggerRecordSensorData(float x, float y, float z, int sensorType) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return triggerRecordSensorData(getJniEngineAddr(), x, y, z, sensorType);
  }
  
  /**
   * Both doubles are forwarded unchecked, with a false fallback.
   */
  public final boolean triggerSensorAngle(double fTrueHeading, double fHeadingAccuracy) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return triggerSensorAngle(getJniEngineAddr(), fTrueHeading, fHeadingAccuracy);
  }
  
  /**
   * The float order differs from triggerGPSDataChange: altitude comes first here, while there it
   * follows accuracy. Mixing them up still compiles because all are floats.
   */
  public final boolean triggerStartLocationData(int longtitude, int latitude, float altitude, float speed,
      float bearing, float accuracy, int locType, int isIndoor, long time, @Nullable String jsonStr) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return triggerStartLocationData(getJniEngineAddr(), longtitude, latitude, altitude, speed, bearing, accuracy,
        locType, isIndoor, time, jsonStr);
  }
  
  /**
   * Takes the same argument list as triggerStartLocationData, with a false fallback.
   */
  public final boolean triggerStartLocationDataGCJ(int longtitude, int latitude, float altitude, float speed,
      float bearing, float accuracy, int locType, int isIndoor, long time, @Nullable String jsonStr) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return triggerStartLocationDataGCJ(getJniEngineAddr(), longtitude, latitude, altitude, speed, bearing,
        accuracy, locType, isIndoor, time, jsonStr);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean triggerStartSensorData(float x, float y, float z) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return triggerStartSensorData(getJniEngineAddr(), x, y, z);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean triggerVDRDataChangeWithJson(@Nullable String vdrJsonData) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return triggerVDRDataChangeWithJson(getJniEngineAddr(), vdrJsonData);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean triggerVmsrResult(int result) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return triggerVmsrResult(getJniEngineAddr(), result);
  }
  
  /**
   * Falls back to 0L.
   */
  public final long uidCodecDecode(@Nullable String code) {
    if (getJniEngineAddr() == 0L) {
      return 0L;
    }
    return uidCodecDecode(getJniEngineAddr(), code);
  }
  
  /**
   * Falls back to null; uidCodecDecode is the counterpart taking a String.
   */
  @Nullable
  public final String uidCodecEncode(long code) {
    if (getJniEngineAddr() == 0L) {
      return null;
    }
    return uidCodecEncode(getJniEngineAddr(), code);
  }
  
  /**
   * cityId is forwarded before the timeStamp string, with a false fallback.
   */
  public final boolean updateCloudTrafficInfo(int cityId, @Nullable String timeStamp) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return updateCloudTrafficInfo(getJniEngineAddr(), cityId, timeStamp);
  }
  
  /**
   * Void; the string is forwarded as given.
   */
  public final void updateNmea(@Nullable String nmea) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    updateNmea(getJniEngineAddr(), nmea);
  }
  
  /**
   * Six doubles are forwarded in order; void.
   */
  public final void updateSensor(double accx, double accy, double accz, double heading, double pitch, double roll) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    updateSensor(getJniEngineAddr(), accx, accy, accz, heading, pitch, roll);
  }
  
  /**
   * Falls back to false.
   */
  public final boolean updateSpecVoiceText(@Nullable String clbduss, boolean bNormal) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return updateSpecVoiceText(getJniEngineAddr(), clbduss, bNormal);
  }
  
  /**
   * Void; type is forwarded.
   */
  public final void zoomToFullView(int type) {
    if (getJniEngineAddr() == 0L) {
      return;
    }
    zoomToFullView(getJniEngineAddr(), type);
  }
  
  /**
   * rect is passed by reference, and width and height are forwarded unchecked; false fallback.
   */
  public final boolean zoomToFullViewFromCurrent(@Nullable Rect rect, boolean isVertical, int width, int height) {
    if (getJniEngineAddr() == 0L) {
      return false;
    }
    return zoomToFullViewFromCurrent(getJniEngineAddr(), rect, isVertical, width, height);
  }
  
  /**
   * 获取与VDR轨迹匹配的结果
   */
  public final int getMatchResultForVDR(@Nullable Bundle bundle) {
    // Gets its zero-address guard from the two-argument overload it calls, so it also returns 0 on
    // a zero address.
    return getMatchResultForVDR(bundle, false);
  }
  
  /**
   * Native declarations from here on take the engine address as controlAddr in first position; the
   * wrappers above supply it after their zero check.
   */
  private final native boolean activeTriggerRoadConditionUpdate(long controlAddr, int type);
  
  private final native boolean addPushRemind(long controlAddr);
  
  private final native int calcOtherRoute(long controlAddr, int routeCnt, int isOtherRoute);
  
  private final native int calcOtherRouteNew(long controlAddr, String eventId, int isOtherRoute, int comeFrom,
      int userAction, int placeType, String placeName, Bundle bundle);
  
  private final native int calcRoute(long controlAddr, int unPreference, int unSubPrefer, int usReqRouteCnt,
      int driveRefTimeInterval, int driveRefTimeDuration, boolean hasMrsl, String mrsl, int enRPSource,
      int isFromMap, boolean bNotBuildCarData, String extSrc, String bduss, String uid, int userAction,
      int placeType, String placeName, float level, Bundle bundle);
  
  private final native String calcRouteUrlForWisdomTravel(long controlAddr, RoutePlanNode start,
      ArrayList<RoutePlanNode> end, String carPA, String carNum, int preference, long timestamp);
  
  private final native int calcRouteWithPB(long controlAddr, int routeDataMode, int outDataType, int unPreference,
      Bundle pbData, int pbDataLen, int isFromMap);
  
  private final native boolean calcSpecPoiRouteInfo(long controlAddr, ArrayList<RoutePlanNode> array,
      int unPreference, int from, int entry, int subTypeBybaseline, String clMapUrlParams, Bundle data);
  
  private final native boolean cancelCalcRoute(long controlAddr, int handlerID, boolean isSwitchCalcRoute,
      int cancelCalcType);
  
  @Deprecated(message = "")
  private final native int cancelFormOtherRoute(long controlAddr);
  
  private final native boolean checkUgcEvent(long controlAddr, String eventId, Bundle bundle);
  
  private final native boolean clearCloudDataById(long controlAddr, long cloudId);
  
  private final native boolean clearFutureRoute(long controlAddr);
  
  private final native boolean clearRouteBuffer(long controlAddr);
  
  private final native boolean convertServicePbToCarsPb(long controlAddr, RoutePlanNode start,
      ArrayList<RoutePlanNode> destArray, Bundle params, Bundle data);
  
  private final native void enableExpandmapDownload(long controlAddr, boolean bOpen);
  
  private final native void enableRoadCondition(long controlAddr, boolean bOpen);
  
  private final native boolean footMarkSuc(long controlAddr);
  
  private final native String getABTestData(long controlAddr);
  
  private final native int getACEABTag(long controlAddr);
  
  private final native boolean getActivityMode(long controlAddr, int activityMode);
  
  private final native boolean getAssistRemainDist(long controlAddr, Bundle bundle);
  
  private final native boolean getAttentionResult(long controlAddr, int uniqueId, Bundle bundleOut);
  
  private final native boolean getAvoidInfo(long controlAddr, int unRouteIdx);
  
  private final native String getAvoidTips(long controlAddr, int unRouteIdx);
  
  private final native boolean getCarInfoForAnimation(long controlAddr, double[] carInfo);
  
  private final native boolean getCarPoint(long controlAddr, int[] outX, int[] outY);
  
  private final native float getCarProgress(long controlAddr);
  
  private final native double getCarRotateAngle(long controlAddr);
  
  private final native boolean getChargeStationBubbles(long controlAddr, int routeIndex, ArrayList<Bundle> list);
  
  private final native boolean getChargeStationById(long controlAddr, int routeIndex, String csUid, Bundle data);
  
  private final native int getChargeStationCount(long controlAddr, int routeIndex);
  
  private final native List<Bundle> getCityPavementUgc(long controlAddr);
  
  private final native boolean getCommuteNotifyInfo(long controlAddr, Bundle bundle);
  
  private final native boolean getCommuteRouteTabDynamicData(long controlAddr, Bundle bundle);
  
  private final native boolean getConcernRoadData(long controlAddr, Bundle bundle);
  
  private final native float getCurAdjustedGPSSpeed(long controlAddr);
  
  private final native String getCurRoadConditionText(long controlAddr);
  
  private final native boolean getCurRoadName(long controlAddr, Bundle data);
  
  private final native long getCurRoutePlanInstanceID(long controlAddr);
  
  private final native boolean getCurrentRouteDriveData(long controlAddr, Bundle bundle);
  
  private final native long getCurrentRouteDrvieDistance(long controlAddr);
  
  private final native int getCurrentRouteGPCnt(long controlAddr);
  
  private final native boolean getDataMiningPoiArray(long controlAddr, ArrayList<Bundle> poiList);
  
  private final native String getDataStrategyArgs(long controlAddr);
  
  private final native List<Bundle> getDemonstrationAreaInfo(long controlAddr);
  
  private final native boolean getDestRecommendPoi(long controlAddr, Bundle bundle);
  
  private final native boolean getDestStreetViewInfo(long controlAddr, Bundle data);
  
  private final native boolean getDestsRemained(long controlAddr, int[] remianed);
  
  private final native boolean getDirectBoardInfo(long controlAddr, Bundle data);
  
  private final native String getDistanceInCarPage(long controlAddr, int distance);
  
  private final native boolean getDriveInfo(long controlAddr, int unRouteIdx, Bundle bundle);
  
  private final native String getETAInCarPage(long controlAddr, int etaTime);
  
  private final native boolean getEndPageReportResult(long controlAddr, Bundle bundle);
  
  private final native boolean getExitDirectionBoardInfo(long controlAddr, Bundle data);
  
  private final native boolean getExitFastway(long controlAddr, Bundle data);
  
  private final native boolean getFirstRouteGuideInfo(long controlAddr, Bundle bundle);
  
  private final native boolean getGuideEndReportResult(long controlAddr, Bundle bundle);
  
  private final native boolean getHUDData(long controlAddr, Bundle data);
  
  private final native int getHUDSDKCameraInfo(long controlAddr, ArrayList<Bundle> cameraList);
  
  private final native int getHUDSDKRouteInfo(long controlAddr, ArrayList<Bundle> arRouteList,
      ArrayList<Bundle> timeLineList, ArrayList<Bundle> restrictList);
  
  private final native boolean getHdLaneDataInfo(long controlAddr, Bundle data);
  
  private final native boolean getHdMapData(long controlAddr, Bundle data);
  
  private final native byte[] getHighPrecisionDataArray(long controlAddr);
  
  private final native boolean getHighWayInfo(long controlAddr, Bundle data);
  
  private final native boolean getInHighWay(long controlAddr, Bundle data);
  
  private final native boolean getIndoorCrossFloorYawInfo(long controlAddr, Bundle bundle);
  
  private final native boolean getIsCrossRoadGreenWave(long controlAddr);
  
  private final native boolean getLLMParamData(long controlAddr, boolean isBase, Bundle bundle);
  
  private final native RGLineItem[] getLaneInfo(long controlAddr, RGLaneInfoModel data);
  
  private final native String getLastGuideBroadcast(long controlAddr);
  
  /**
   * Public, unlike most native declarations here; the no-argument getLeftRoadEventForYaw calls it.
   */
  @Nullable
  public final native List<Bundle> getLeftRoadEventForYaw(long controlAddr);
  
  private final native boolean getLocalRouteInfo(long controlAddr, Bundle bundle);
  
  private final native int getLocateMode(long controlAddr);
  
  private final native boolean getMapVehiclePos(long controlAddr, Bundle data);
  
  private final native int getMatchResultForVDR(long controlAddr, Bundle bundle, boolean mustCopyData);
  
  private final native boolean getNaviResultFeedbackData(long controlAddr, Bundle bundle);
  
  private final native boolean getNaviRouteBound(long controlAddr, Bundle bundle);
  
  private final native boolean getNeSdeLineChargeStationInfo(long controlAddr, Bundle data);
  
  private final native boolean getNeTransRouteInfo(long controlAddr, int routeIndex, ArrayList<Bundle> list,
      Bundle data, int type);
  
  private final native String getNearestGPVoice(long controlAddr);
  
  private final native int getNewEnergyType(long controlAddr);
  
  private final native String getNextTurnPoint(long controlAddr);
  
  private final native boolean getNotificationYBarMsg(long controlAddr, Bundle bundle, ArrayList<Bundle> childList);
  
  private final native int getOffsetRouteIndex(long controlAddr, int unID, boolean bNeedTransfer);
  
  private final native boolean getPassportInfo(long controlAddr, ArrayList<Bundle> passportInfo);
  
  private final native byte[] getRasterExpandMapImage(long controlAddr, String imgPath, int flag);
  
  private final native boolean getRasterExpandMapInfo(long controlAddr, Bundle data);
  
  private final native boolean getRawPBStream(long controlAddr, Bundle data);
  
  private final native boolean getRcPredictionYellowAndPanel(long controlAddr, Bundle data);
  
  private final native boolean getRemainRouteInfo(long controlAddr, Bundle bundle);
  
  private final native List<Bundle> getRoadCondition(long controlAddr);
  
  private final native boolean getRoadConditionAndJamInfo(long controlAddr, Bundle bundle);
  
  private final native boolean getRoadConditionText4LightGuide(long controlAddr, Bundle bundle);
  
  private final native String getRoadEventText(long controlAddr);
  
  private final native boolean getRouteAoiBid(long controlAddr, Bundle bundle);
  
  private final native void getRouteBoundRect(long controlAddr, ArrayList<Bundle> routeRects);
  
  private final native int getRouteCnt(long controlAddr);
  
  private final native ArrayList<Bundle> getRouteGuideInfo(long controlAddr, int unRouteIdx);
  
  private final native int getRouteInfo(long controlAddr, int unRouteIdx, Bundle bundle);
  
  private final native ArrayList<Bundle> getRouteInfoForWisdomTravel(long controlAddr, Bundle pbdata, int pblength);
  
  private final native boolean getRouteInfoInUniform(long controlAddr, int type, int subType, Bundle bundle);
  
  private final native int getRouteLabelType(long controlAddr, int routeIndex);
  
  /**
   * Public native method called by the one-argument getRouteLinkData.
   */
  public final native boolean getRouteLinkData(long controlAddr, @Nullable ArrayList<Bundle> bundle);
  
  private final native int getRouteNodeIsPassList(long controlAddr, ArrayList<Bundle> nodeList);
  
  private final native long getRoutePlanNetWorkTime(long controlAddr, Bundle data);
  
  private final native int getRoutePlanNodeList(long controlAddr, ArrayList<Bundle> routePlanNodeList);
  
  private final native int getRoutePlanResultKeyWordList(long controlAddr, ArrayList<Bundle> pPoiList,
      ArrayList<Bundle> cPoiList, Bundle bundle);
  
  private final native boolean getRoutePlanResultMapProtoBuf(long controlAddr, Bundle data, int carsType);
  
  private final native String getRoutePlanSessionIDAndMrsl(long controlAddr, String clSessionID, String strMrsl);
  
  private final native int getRoutePlanSubResult(long controlAddr, ArrayList<Bundle> routePlanSubResult,
      Bundle data);
  
  private final native int getRouteSessionIDAndMrsl(long controlAddr, Bundle bundle);
  
  private final native boolean getRouteTollMode(long controlAddr, int unRouteIdx, int eRoutePlanMode);
  
  private final native int getSelectRouteIdx(long controlAddr);
  
  private final native boolean getShapePointsByLink(long controlAddr, int routeIndex, int startLinkIdx,
      int endLinkIdx, ArrayList<Bundle> list);
  
  private final native int getShowPreferenceTap(long controlAddr);
  
  private final native boolean getSimpleMapInfo(long controlAddr, Bundle data);
  
  private final native boolean getSmartHighwayData(long controlAddr, Bundle data);
  
  private final native boolean getStartPos(long controlAddr, int[] outX, int[] outY);
  
  private final native boolean getSubscribeListData(long controlAddr, ArrayList<Bundle> list);
  
  private final native String getTRURlParam(long controlAddr);
  
  private final native ArrayList<Bundle> getTruckRouteUgcInfo(long controlAddr);
  
  private final native String getTruckSDKYawStamp(long controlAddr);
  
  private final native String getTunnelDataForVdr(long controlAddr, int roadType);
  
  private final native boolean getUgcDynamicVerifyConfig(long controlAddr, Bundle data, int nId);
  
  private final native boolean getUgcInfoById(long controlAddr, long nId, Bundle bundle);
  
  /**
   * Declared to return a primitive boolean; getUgcTollInfo boxes it.
   */
  private final native boolean getUgcTollInfo(long controlAddr, Bundle data);
  
  private final native int getVDRSwitchStatus(long controlAddr, int type);
  
  private final native int getValidRouteCnt(long controlAddr);
  
  private final native boolean getVectorExpandMapInfo(long controlAddr, Bundle data);
  
  private final native boolean getVehicleInfo(long controlAddr, Bundle bundle);
  
  private final native int getViaCnt(long controlAddr);
  
  private final native boolean getViaListRemainInfo(long controlAddr, Bundle bundle);
  
  private final native boolean getViaPoint(long controlAddr, int index, Bundle viaPoint);
  
  private final native int getVoiceModeBitCount(long controlAddr);
  
  private final native long getVoiceModeValue(long controlAddr, int voiceMode);
  
  private final native String getXDRoadInfo(long controlAddr);
  
  private final native boolean isBrowseStatus(long controlAddr);
  
  private final native boolean isBuildRouteReady(long controlAddr, boolean bWholeData, String mrslstr);
  
  private final native boolean isCurDriveRouteOnline(long controlAddr);
  
  private final native boolean isCurScreenDark(long controlAddr);
  
  private final native boolean isDestHitWanDa(long controlAddr, boolean bIsWanda);
  
  private final native boolean isExistLocalRPData(long controlAddr, GeoPoint start, ArrayList<GeoPoint> array);
  
  private final native boolean isMapLoggerOpen(long controlAddr);
  
  private final native String isRouteGuideCloud(long controlAddr);
  
  private final native boolean judgeRouteInfoAllReady(long controlAddr, int routeIdx);
  
  private final native boolean lightCalcRoute(long controlAddr, int errorCode, int requestID);
  
  private final native boolean loadUrlAddrConfigParams(long controlAddr, String key, String value);
  
  private final native boolean makeParkingSpeak(long controlAddr, String destName, int parkingCnt);
  
  private final native boolean manualPlaySound(long controlAddr);
  
  private final native boolean meetingPreloadRoute(long controlAddr, RoutePlanNode start,
      ArrayList<RoutePlanNode> array, int enComFrom, Bundle outBundle);
  
  private final native int naviSwitchingCalcRoute(long controlAddr, int type);
  
  private final native void notifyDuerDisappear(long controlAddr);
  
  private final native boolean onlineChangeRoute(long controlAddr, int changeType);
  
  private final native boolean pauseRouteGuide(long controlAddr);
  
  private final native boolean refreshRoute(long controlAddr, int type);
  
  private final native boolean removeRoute(long controlAddr, int type, int calcRouteId);
  
  private final native int requestExtTabData(long controlAddr, int calcRouteId, Bundle params, Bundle data);
  
  private final native int requestExtTabType(long controlAddr, int calcRouteId, Bundle data);
  
  private final native void resetAllUrlAddrConfigParams(long controlAddr);
  
  private final native boolean resetUrlAddrConfigParams(long controlAddr, String key);
  
  private final native boolean resumeRouteGuide(long controlAddr);
  
  private final native boolean selectRoute(long controlAddr, int unRouteIdx);
  
  private final native int selectRouteWithMd5(long controlAddr, String md5);
  
  private final native int selectRouteWithMrsl(long controlAddr, String mrsl);
  
  private final native boolean setAcceleration(long controlAddr, Bundle bundle);
  
  private final native boolean setActivityMode(long controlAddr, int activityMode, boolean isEnable);
  
  @Deprecated(message = "")
  private final native boolean setAvoidRouteMapStatus(long controlAddr, int status);
  
  private final native boolean setBeiDouStatus(long controlAddr, boolean isEnable);
  
  private final native boolean setBrowseStatus(long controlAddr, boolean bIsBrowseStatus);
  
  private final native void setCalcRouteNetMode(long controlAddr, int netmode);
  
  /**
   * Returns an int, though the setClientInfo wrapper is void.
   */
  private final native int setClientInfo(long controlAddr, String clientInfo);
  
  private final native void setCloudControlCommand(long controlAddr, String pcCommandString);
  
  private final native boolean setCommonRoadHDLaneBoardEnabled(long controlAddr, boolean isEnable);
  
  private final native boolean setCommonRoadHDLaneMapMode(long controlAddr, boolean isEnable);
  
  private final native void setCommuteVoiceMode(long controlAddr, int voiceMode);
  
  private final native boolean setCruiseSetting(long controlAddr, Bundle bundle);
  
  private final native boolean setCsShowFlag(long controlAddr, int type);
  
  private final native boolean setDestsPosNav(long controlAddr, ArrayList<RoutePlanNode> arry);
  
  private final native boolean setDestsPosNavComeFrom(long controlAddr, ArrayList<RoutePlanNode> array,
      int isFromMap);
  
  private final native void setElecCameraSpeak(long controlAddr, boolean bOpen);
  
  private final native boolean setEngTTSActive(long controlAddr, boolean isActive);
  
  private final native void setExitCarLaneGuide(long controlAddr, int type);
  
  private final native boolean setExpandMapHideType(long controlAddr, int type);
  
  private final native boolean setExpandMapStatics(long controlAddr, boolean show, int type);
  
  private final native void setFullViewState(long controlAddr, boolean b);
  
  private final native boolean setFuncConfigParams(long controlAddr, boolean isCloseInstant, int[] pstLabelDis,
      int lastMile);
  
  private final native boolean setGetPointsFrequency(long controlAddr, int frequency);
  
  private final native boolean setGpsTrackFile(long controlAddr, String file);
  
  private final native boolean setGravity(long controlAddr, Bundle bundle);
  
  private final native boolean setGroundMode(long controlAddr, int eGroundMode);
  
  private final native void setGuideEndType(long controlAddr, int type);
  
  private final native void setHUDEnabled(long controlAddr, boolean enable);
  
  private final native boolean setHUDRouteGuideType(long controlAddr, int type);
  
  private final native boolean setHdLaneMapMode(long controlAddr, boolean isEnable);
  
  private final native boolean setHdLaneMapScreenMode(long controlAddr, int enScreen);
  
  private final native void setInCarLaneGuide(long controlAddr, int type);
  
  private final native boolean setIndoorParkStatus(long controlAddr, int stallType);
  
  private final native boolean setInfoInUniform(long controlAddr, int reqType, int action, Bundle bundle);
  
  private final native void setIsChangeBackground(long controlAddr, int isBackground);
  
  private final native boolean setIsMMPlus(long controlAddr, boolean b);
  
  private final native boolean setIsSendNaviDelayMsg(long controlAddr, boolean b);
  
  private final native boolean setJMode(long controlAddr, boolean openJ, boolean supportJ, int style, String call);
  
  private final native boolean setLightMossPreferMode(long controlAddr, int priority);
  
  private final native boolean setLocalRouteCarInfo(long controlAddr, String strLocalRouteCarPA,
      String strLocalRouteCarNum, int displacement, int powerType, String carCC, int plateType);
  
  private final native boolean setLocalRouteCarInfoFromBundle(long controlAddr, int vehicleType, int subVehicle,
      Bundle bundle);
  
  private final native boolean setLocateMode(long controlAddr, int locMod);
  
  private final native boolean setMagnetism(long controlAddr, Bundle bundle);
  
  private final native void setMapLoggerOpen(long controlAddr, boolean isOpen);
  
  private final native boolean setMultiRoutePlanUserSetting(long controlAddr, int[] isForceSwitch,
      int[] netModeArray, int[] vehicleArray, int[] truckSDKYawModes);
  
  private final native boolean setNaviCalcResultSpeak(long controlAddr, int bOpen);
  
  private final native boolean setNaviMode(long controlAddr, int naviMode, int subNaviMode);
  
  private final native boolean setNaviPageStatus(long controlAddr, int naviPageStatus, int naviPageType);
  
  private final native void setOtherCameraSpeak(long controlAddr, boolean bOpen);
  
  private final native void setOverspeedSpeak(long controlAddr, boolean bOpen);
  
  private final native boolean setPreinstallControl(long controlAddr, int controlType, boolean b);
  
  private final native boolean setRasterExpandMapInfoStatus(long controlAddr, int addDist, int status);
  
  private final native boolean setRcPredictionRatio(long controlAddr, float ratio, boolean isUpdateBaseRc);
  
  private final native boolean setRefreshedCarInfo(long controlAddr, Bundle data);
  
  private final native void setRoadConditionSpeak(long controlAddr, boolean bOpen);
  
  private final native boolean setRotateMode(long controlAddr, int mode);
  
  private final native boolean setRouteAnimation(long controlAddr, int vehicle, boolean doAnim);
  
  private final native void setRouteDemoSpeed(long controlAddr, int speed);
  
  private final native boolean setRoutePlanStatistcsUrl(long controlAddr, String url);
  
  private final native boolean setRoutePlanTokenParam(long controlAddr, String mToken);
  
  @Deprecated(message = "")
  private final native boolean setRoutePlanUserSetting(long controlAddr, int netMode, int vehicle);
  
  private final native void setRouteSpec(long controlAddr, boolean bOpen);
  
  private final native void setSaftyDriveSpeak(long controlAddr, boolean bOpen);
  
  /**
   * Public native method called by setSdkDestPosNav.
   */
  public final native boolean setSdkDestPosNav(long controlAddr, @Nullable ArrayList<RoutePlanNode> array);
  
  /**
   * Returns an int that the void wrapper does not pass on.
   */
  private final native int setServiceSubscribedInfo(long controlAddr, String id, boolean isSubscribed);
  
  private final native boolean setShowRouteChoose(long controlAddr, int status, int pushType, int sourceType);
  
  private final native boolean setSpecVoiceTaskId(long controlAddr, String taskId, boolean isUseSpecVoice);
  
  private final native boolean setSpecVoiceTaskIdWithSampleRate(long controlAddr, String taskId,
      boolean isUseSpecVoice, int sampleRate);
  
  private final native void setSpeedCameraSpeak(long controlAddr, boolean bOpen);
  
  private final native void setStartPosLocInfo(long controlAddr, String roadLoc);
  
  private final native int setStartPosNav(long controlAddr, RoutePlanNode start);
  
  private final native int setStartPosNavComeFrom(long controlAddr, RoutePlanNode start, int isFromMap);
  
  private final native boolean setStartVDRFailed(long controlAddr);
  
  private final native void setStraightDirectSpeak(long controlAddr, boolean bOpen);
  
  private final native void setStraightSpeak(long controlAddr, boolean bOpen);
  
  /**
   * Returns an int that the void wrapper does not pass on.
   */
  private final native int setSupportHighPrecision(long controlAddr, String versionCode);
  
  private final native boolean setTLCruiseStatus(long controlAddr, boolean isTLCruise);
  
  private final native boolean setTTSPlayEnd(long controlAddr);
  
  /**
   * Public native method called by setTracfficLightSwitch.
   */
  public final native boolean setTracfficLightSwitch(long controlAddr, @Nullable Bundle data);
  
  private final native boolean setTrackData(long controlAddr, Bundle caseBundle);
  
  private final native boolean setTripMode(long controlAddr, int vehicle);
  
  private final native boolean setUncalMagnetism(long controlAddr, Bundle bundle);
  
  private final native boolean setUserCarNaviStatus(long controlAddr, boolean isStart);
  
  private final native boolean setUserChooseRouteBit(long controlAddr, int nBit);
  
  private final native boolean setUserMapScale(long controlAddr, int level);
  
  private final native boolean setViewSegmentStatus(long controlAddr, boolean b);
  
  private final native void setVoiceInteractionNum(long controlAddr);
  
  private final native void setVoiceMode(long controlAddr, int voiceMode, long diyMode);
  
  private final native void setVoicePlayResult(long controlAddr, boolean success, int voiceContentType);
  
  private final native boolean setYBarTypeAndPriorityArray(long controlAddr, int vehicle, int[] typeArray,
      int[] priorityArray, int[] innaviArray);
  
  private final native boolean startAttentionRoute(long controlAddr);
  
  private final native boolean startDrivingCar(long controlAddr);
  
  private final native boolean startRcPrediction(long controlAddr);
  
  private final native boolean startRouteCruise(long controlAddr);
  
  private final native boolean startRouteGuide(long controlAddr, boolean isSpeakSpecVoice, int naviEntry);
  
  private final native boolean stopAttentionRoute(long controlAddr);
  
  private final native boolean stopDrivingCar(long controlAddr);
  
  private final native boolean stopRcPrediction(long controlAddr);
  
  private final native boolean stopRouteCruise(long controlAddr);
  
  private final native boolean stopRouteGuide(long controlAddr);
  
  private final native boolean switch2AlternativeRoute(long controlAddr, int type);
  
  private final native void switchNaviTabByInstanceId(long controlAddr, long ulInstanceId);
  
  /**
   * The Boolean parameter stays boxed, so null can reach native code.
   */
  private final native boolean switchingToAvoidRoute(long controlAddr, Boolean bSwitch, int index);
  
  private final native boolean triggerDataMiningPoiReq(long controlAddr, String bduss);
  
  private final native boolean triggerFastRouteStatus(long controlAddr, int auxRouteIdx);
  
  private final native boolean triggerGPSDataChange(long controlAddr, int longtitude, int latitude, float speed,
      float bearing, float accuracy, float altitude, int satellitesNum, int wifiFlag, long time, int coordinateType,
      int gpsType, String jsonData);
  
  private final native boolean triggerGPSDataChangeGCJ(long controlAddr, int longtitude, int latitude, float speed,
      float bearing, float accuracy, float altitude, int satellitesNum, int wifiFlag, long time);
  
  private final native boolean triggerGPSStarInfoChange(long controlAddr, int starVisibleCount, int starUsedCount,
      ArrayList<Bundle> starInfo);
  
  private final native void triggerGPSStatus(long controlAddr, int eGPSStatus);
  
  private final native boolean triggerNetStatusChange(long controlAddr, int status);
  
  private final native boolean triggerPressureChange(long controlAddr, float fPressureValue);
  
  private final native boolean triggerRecordSensorData(long controlAddr, float x, float y, float z, int sensorType);
  
  private final native boolean triggerSensorAngle(long controlAddr, double fTrueHeading, double fHeadingAccuracy);
  
  private final native boolean triggerStartLocationData(long controlAddr, int longtitude, int latitude,
      float altitude, float speed, float bearing, float accuracy, int locType, int isIndoor, long time,
      String jsonStr);
  
  private final native boolean triggerStartLocationDataGCJ(long controlAddr, int longtitude, int latitude,
      float altitude, float speed, float bearing, float accuracy, int locType, int isIndoor, long time,
      String jsonStr);
  
  private final native boolean triggerStartSensorData(long controlAddr, float x, float y, float z);
  
  private final native boolean triggerVDRDataChangeWithJson(long controlAddr, String vdrJsonData);
  
  private final native boolean triggerVmsrResult(long controlAddr, int result);
  
  private final native long uidCodecDecode(long controlAddr, String code);
  
  private final native String uidCodecEncode(long controlAddr, long code);
  
  private final native boolean updateCloudTrafficInfo(long controlAddr, int cityId, String timeStamp);
  
  private final native void updateNmea(long controlAddr, String nmea);
  
  private final native boolean updateRouteRoadCondation(long controlAddr, int type);
  
  private final native void updateSensor(long controlAddr, double accx, double accy, double accz, double heading,
      double pitch, double roll);
  
  private final native boolean updateSpecVoiceText(long controlAddr, String clbduss, boolean bNormal);
  
  private final native void zoomToFullView(long controlAddr, int type);
  
  private final native boolean zoomToFullViewFromCurrent(long controlAddr, Rect rect, boolean isVertical, int width,
      int height);
  
  /**
   * The address is handed to JniInterface without any check. Whether the guarded wrappers run
   * native code depends on what getJniEngineAddr then reports.
   */
  public JNIGuidanceInterface(long jniEngineAddr) {
    super(jniEngineAddr);
  }
}
