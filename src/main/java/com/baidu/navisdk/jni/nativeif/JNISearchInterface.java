package com.baidu.navisdk.jni.nativeif;

import android.os.Bundle;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u001e\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u0005\u001a\u00020\u0006J\u0011\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0003H\u0082 J\u0006\u0010\b\u001a\u00020\u0006J\u0011\u0010\b\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0003H\u0082 J\u0006\u0010\t\u001a\u00020\u0006J\u0011\u0010\t\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0003H\u0082 J*\u0010\n\u001a\u00020\u00062\u0006\u0010\u000b\u001a\u00020\u00062\u001a\u0010\f\u001a\u0016\u0012\u0006\u0012\u0004\u0018\u00010\u000e0\rj\n\u0012\u0006\u0012\u0004\u0018\u00010\u000e`\u000fJ5\u0010\n\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00032\u0006\u0010\u000b\u001a\u00020\u00062\u001a\u0010\f\u001a\u0016\u0012\u0006\u0012\u0004\u0018\u00010\u000e0\rj\n\u0012\u0006\u0012\u0004\u0018\u00010\u000e`\u000fH\u0082 J\u0016\u0010\u0010\u001a\u00020\u00062\u0006\u0010\u0011\u001a\u00020\u00062\u0006\u0010\u0012\u001a\u00020\u000eJ!\u0010\u0010\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00032\u0006\u0010\u0011\u001a\u00020\u00062\u0006\u0010\u0012\u001a\u00020\u000eH\u0082 J\u0018\u0010\u0013\u001a\u00020\u00062\b\u0010\u0014\u001a\u0004\u0018\u00010\u000e2\u0006\u0010\u0012\u001a\u00020\u000eJ#\u0010\u0013\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00032\b\u0010\u0014\u001a\u0004\u0018\u00010\u000e2\u0006\u0010\u0012\u001a\u00020\u000eH\u0082 J\u0018\u0010\u0015\u001a\u00020\u00062\b\u0010\u0014\u001a\u0004\u0018\u00010\u000e2\u0006\u0010\u0016\u001a\u00020\u000eJ#\u0010\u0015\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00032\b\u0010\u0014\u001a\u0004\u0018\u00010\u000e2\u0006\u0010\u0016\u001a\u00020\u000eH\u0082 J\u0006\u0010\u0017\u001a\u00020\u0006J\u0011\u0010\u0017\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0003H\u0082 J\u0006\u0010\u0018\u001a\u00020\u0006J\u0011\u0010\u0018\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0003H\u0082 J\u0016\u0010\u0019\u001a\u00020\u00062\u0006\u0010\u001a\u001a\u00020\u00062\u0006\u0010\u001b\u001a\u00020\u000eJ!\u0010\u0019\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00032\u0006\u0010\u001a\u001a\u00020\u00062\u0006\u0010\u001b\u001a\u00020\u000eH\u0082 J\u000e\u0010\u001c\u001a\u00020\u00062\u0006\u0010\u001d\u001a\u00020\u000eJ\u0019\u0010\u001c\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00032\u0006\u0010\u001d\u001a\u00020\u000eH\u0082 J*\u0010\u001e\u001a\u00020\u00062\u0006\u0010\u0014\u001a\u00020\u000e2\u001a\u0010\u001f\u001a\u0016\u0012\u0006\u0012\u0004\u0018\u00010\u000e0\rj\n\u0012\u0006\u0012\u0004\u0018\u00010\u000e`\u000fJ5\u0010\u001e\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00032\u0006\u0010\u0014\u001a\u00020\u000e2\u001a\u0010\u001f\u001a\u0016\u0012\u0006\u0012\u0004\u0018\u00010\u000e0\rj\n\u0012\u0006\u0012\u0004\u0018\u00010\u000e`\u000fH\u0082 J*\u0010 \u001a\u00020\u00062\u0006\u0010\u0014\u001a\u00020\u000e2\u001a\u0010\u001f\u001a\u0016\u0012\u0006\u0012\u0004\u0018\u00010\u000e0\rj\n\u0012\u0006\u0012\u0004\u0018\u00010\u000e`\u000fJ5\u0010 \u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00032\u0006\u0010\u0014\u001a\u00020\u000e2\u001a\u0010\u001f\u001a\u0016\u0012\u0006\u0012\u0004\u0018\u00010\u000e0\rj\n\u0012\u0006\u0012\u0004\u0018\u00010\u000e`\u000fH\u0082 J2\u0010!\u001a\u00020\u00062\u0006\u0010\u0014\u001a\u00020\u000e2\u0006\u0010\"\u001a\u00020\u000e2\u001a\u0010\u001f\u001a\u0016\u0012\u0006\u0012\u0004\u0018\u00010\u000e0\rj\n\u0012\u0006\u0012\u0004\u0018\u00010\u000e`\u000fJ=\u0010!\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00032\u0006\u0010\u0014\u001a\u00020\u000e2\u0006\u0010\"\u001a\u00020\u000e2\u001a\u0010\u001f\u001a\u0016\u0012\u0006\u0012\u0004\u0018\u00010\u000e0\rj\n\u0012\u0006\u0012\u0004\u0018\u00010\u000e`\u000fH\u0082 J*\u0010#\u001a\u00020\u00062\u0006\u0010\u0014\u001a\u00020\u000e2\u001a\u0010\u001f\u001a\u0016\u0012\u0006\u0012\u0004\u0018\u00010\u000e0\rj\n\u0012\u0006\u0012\u0004\u0018\u00010\u000e`\u000fJ5\u0010#\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00032\u0006\u0010\u0014\u001a\u00020\u000e2\u001a\u0010\u001f\u001a\u0016\u0012\u0006\u0012\u0004\u0018\u00010\u000e0\rj\n\u0012\u0006\u0012\u0004\u0018\u00010\u000e`\u000fH\u0082 J\u000e\u0010$\u001a\u00020\u00062\u0006\u0010%\u001a\u00020\u0006J\u0019\u0010$\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00032\u0006\u0010%\u001a\u00020\u0006H\u0082 JE\u0010&\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00032\u001a\u0010'\u001a\u0016\u0012\u0006\u0012\u0004\u0018\u00010\u000e0\rj\n\u0012\u0006\u0012\u0004\u0018\u00010\u000e`\u000f2\u0006\u0010(\u001a\u00020\u00062\u0006\u0010)\u001a\u00020\u00062\u0006\u0010*\u001a\u00020\u0006H\u0082 J:\u0010&\u001a\u00020\u00062\u001a\u0010'\u001a\u0016\u0012\u0006\u0012\u0004\u0018\u00010\u000e0\rj\n\u0012\u0006\u0012\u0004\u0018\u00010\u000e`\u000f2\u0006\u0010(\u001a\u00020\u00062\u0006\u0010)\u001a\u00020\u00062\u0006\u0010*\u001a\u00020\u0006J\u000e\u0010+\u001a\u00020\u00062\u0006\u0010\u0014\u001a\u00020\u000eJ\u0019\u0010+\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00032\u0006\u0010\u0014\u001a\u00020\u000eH\u0082 J-\u0010,\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00032\u001a\u0010\u001f\u001a\u0016\u0012\u0006\u0012\u0004\u0018\u00010\u000e0\rj\n\u0012\u0006\u0012\u0004\u0018\u00010\u000e`\u000fH\u0082 J\"\u0010,\u001a\u00020\u00062\u001a\u0010\u001f\u001a\u0016\u0012\u0006\u0012\u0004\u0018\u00010\u000e0\rj\n\u0012\u0006\u0012\u0004\u0018\u00010\u000e`\u000f\u00a8\u0006-", d2 = {"Lcom/baidu/navisdk/jni/nativeif/JNISearchInterface;", "Lcom/baidu/navisdk/jni/nativeif/JniInterface;", "jniEngineAddr", "", "(J)V", "clearBkgCache", "", "controlAddr", "clearFavPoiCache", "clearPoiCache", "getChildDistrict", "parentDistrictId", "childDistrictList", "Ljava/util/ArrayList;", "Landroid/os/Bundle;", "Lkotlin/collections/ArrayList;", "getDistrictInfoById", "districtId", "district", "getDistrictInfoByPoint", "input", "getNearestPoiByPoint", "poi", "getNetMode", "getNetModeOfLastResult", "getParentDistrict", "childDistrictId", "parentDistrict", "getTopDistrict", "topDistrict", "searchByCircle", "poiList", "searchByCircleWithPager", "searchByKeyInRouteWithPager", "searchResult", "searchByNameWithPager", "setNetMode", "netMode", "updateBkgCache", "inputList", "type", "enSource", "focus", "updatePoiCache", "updatePoiCacheWithList", "platform-jni_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class JNISearchInterface extends JniInterface {
  public JNISearchInterface(long jniEngineAddr) {
    super(jniEngineAddr);
  }

  public final int clearBkgCache() {
    int i = -1;
    if (getJniEngineAddr() != 0L)
      i = clearBkgCache(getJniEngineAddr());
    return i;
  }

  public final int clearFavPoiCache() {
    int i = -1;
    if (getJniEngineAddr() != 0L)
      i = clearFavPoiCache(getJniEngineAddr());
    return i;
  }

  public final int clearPoiCache() {
    int i = -1;
    if (getJniEngineAddr() != 0L)
      i = clearPoiCache(getJniEngineAddr());
    return i;
  }

  public final int getChildDistrict(int parentDistrictId, @NotNull ArrayList<Bundle> childDistrictList) {
    Intrinsics.checkNotNullParameter(childDistrictList, "childDistrictList");
    int i = -1;
    if (getJniEngineAddr() != 0L)
      i = getChildDistrict(getJniEngineAddr(), parentDistrictId, childDistrictList);
    return i;
  }

  public final int getDistrictInfoById(int districtId, @NotNull Bundle district) {
    Intrinsics.checkNotNullParameter(district, "district");
    int i = -1;
    if (getJniEngineAddr() != 0L)
      i = getDistrictInfoById(getJniEngineAddr(), districtId, district);
    return i;
  }

  public final int getDistrictInfoByPoint(@Nullable Bundle input, @NotNull Bundle district) {
    Intrinsics.checkNotNullParameter(district, "district");
    int i = -1;
    if (getJniEngineAddr() != 0L)
      i = getDistrictInfoByPoint(getJniEngineAddr(), input, district);
    return i;
  }

  public final int getNearestPoiByPoint(@Nullable Bundle input, @NotNull Bundle poi) {
    Intrinsics.checkNotNullParameter(poi, "poi");
    int i = -1;
    if (getJniEngineAddr() != 0L)
      i = getNearestPoiByPoint(getJniEngineAddr(), input, poi);
    return i;
  }

  public final int getNetMode() {
    int i = -1;
    if (getJniEngineAddr() != 0L)
      i = getNetMode(getJniEngineAddr());
    return i;
  }

  public final int getNetModeOfLastResult() {
    int i = -1;
    if (getJniEngineAddr() != 0L)
      i = getNetModeOfLastResult(getJniEngineAddr());
    return i;
  }

  public final int getParentDistrict(int childDistrictId, @NotNull Bundle parentDistrict) {
    Intrinsics.checkNotNullParameter(parentDistrict, "parentDistrict");
    int i = -1;
    if (getJniEngineAddr() != 0L)
      i = getParentDistrict(getJniEngineAddr(), childDistrictId, parentDistrict);
    return i;
  }

  public final int getTopDistrict(@NotNull Bundle topDistrict) {
    Intrinsics.checkNotNullParameter(topDistrict, "topDistrict");
    int i = -1;
    if (getJniEngineAddr() != 0L)
      i = getTopDistrict(getJniEngineAddr(), topDistrict);
    return i;
  }

  public final int searchByCircle(@NotNull Bundle input, @NotNull ArrayList<Bundle> poiList) {
    Intrinsics.checkNotNullParameter(input, "input");
    Intrinsics.checkNotNullParameter(poiList, "poiList");
    int i = -1;
    if (getJniEngineAddr() != 0L)
      i = searchByCircle(getJniEngineAddr(), input, poiList);
    return i;
  }

  public final int searchByCircleWithPager(@NotNull Bundle input, @NotNull ArrayList<Bundle> poiList) {
    Intrinsics.checkNotNullParameter(input, "input");
    Intrinsics.checkNotNullParameter(poiList, "poiList");
    int i = -1;
    if (getJniEngineAddr() != 0L)
      i = searchByCircleWithPager(getJniEngineAddr(), input, poiList);
    return i;
  }

  public final int searchByKeyInRouteWithPager(@NotNull Bundle input, @NotNull Bundle searchResult, @NotNull ArrayList<Bundle> poiList) {
    Intrinsics.checkNotNullParameter(input, "input");
    Intrinsics.checkNotNullParameter(searchResult, "searchResult");
    Intrinsics.checkNotNullParameter(poiList, "poiList");
    int i = -1;
    if (getJniEngineAddr() != 0L)
      i = searchByKeyInRouteWithPager(getJniEngineAddr(), input, searchResult, poiList);
    return i;
  }

  public final int searchByNameWithPager(@NotNull Bundle input, @NotNull ArrayList<Bundle> poiList) {
    Intrinsics.checkNotNullParameter(input, "input");
    Intrinsics.checkNotNullParameter(poiList, "poiList");
    int i = -1;
    if (getJniEngineAddr() != 0L)
      i = searchByNameWithPager(getJniEngineAddr(), input, poiList);
    return i;
  }

  public final int setNetMode(int netMode) {
    int i = -1;
    if (getJniEngineAddr() != 0L)
      i = setNetMode(getJniEngineAddr(), netMode);
    return i;
  }

  public final int updateBkgCache(@NotNull ArrayList<Bundle> inputList, int type, int enSource, int focus) {
    Intrinsics.checkNotNullParameter(inputList, "inputList");
    int i = -1;
    if (getJniEngineAddr() != 0L)
      i = updateBkgCache(getJniEngineAddr(), inputList, type, enSource, focus);
    return i;
  }

  public final int updatePoiCache(@NotNull Bundle input) {
    Intrinsics.checkNotNullParameter(input, "input");
    int i = -1;
    if (getJniEngineAddr() != 0L)
      i = updatePoiCache(getJniEngineAddr(), input);
    return i;
  }

  public final int updatePoiCacheWithList(@NotNull ArrayList<Bundle> poiList) {
    Intrinsics.checkNotNullParameter(poiList, "poiList");
    int i = -1;
    if (getJniEngineAddr() != 0L)
      i = updatePoiCacheWithList(getJniEngineAddr(), poiList);
    return i;
  }

  private final native int clearBkgCache(long paramLong);

  private final native int clearFavPoiCache(long paramLong);

  private final native int clearPoiCache(long paramLong);

  private final native int getChildDistrict(long paramLong, int paramInt, ArrayList<Bundle> paramArrayList);

  private final native int getDistrictInfoById(long paramLong, int paramInt, Bundle paramBundle);

  private final native int getDistrictInfoByPoint(long paramLong, Bundle paramBundle1, Bundle paramBundle2);

  private final native int getNearestPoiByPoint(long paramLong, Bundle paramBundle1, Bundle paramBundle2);

  private final native int getNetMode(long paramLong);

  private final native int getNetModeOfLastResult(long paramLong);

  private final native int getParentDistrict(long paramLong, int paramInt, Bundle paramBundle);

  private final native int getTopDistrict(long paramLong, Bundle paramBundle);

  private final native int searchByCircle(long paramLong, Bundle paramBundle, ArrayList<Bundle> paramArrayList);

  private final native int searchByCircleWithPager(long paramLong, Bundle paramBundle, ArrayList<Bundle> paramArrayList);

  private final native int searchByKeyInRouteWithPager(long paramLong, Bundle paramBundle1, Bundle paramBundle2, ArrayList<Bundle> paramArrayList);

  private final native int searchByNameWithPager(long paramLong, Bundle paramBundle, ArrayList<Bundle> paramArrayList);

  private final native int setNetMode(long paramLong, int paramInt);

  private final native int updateBkgCache(long paramLong, ArrayList<Bundle> paramArrayList, int paramInt1, int paramInt2, int paramInt3);

  private final native int updatePoiCache(long paramLong, Bundle paramBundle);

  private final native int updatePoiCacheWithList(long paramLong, ArrayList<Bundle> paramArrayList);
}
