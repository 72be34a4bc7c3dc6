/*
 * Factory that LaneLineViewModel passes to LazyKt.lazy, building its lane-line integer list holder
 * once, when first read.
 */
package com.baidu.navisdk.pronavi.data.model;

import java.util.ArrayList;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class LaneLineDataInit extends Lambda<SafeMutableLiveData<ArrayList<Integer>>> implements Function0<SafeMutableLiveData<ArrayList<Integer>>> {
  public static final LaneLineDataInit INSTANCE = new LaneLineDataInit();

  public LaneLineDataInit() {
    super(0);
  }

  @Override
  @NotNull
  public final SafeMutableLiveData<ArrayList<Integer>> invoke() {
    // Lazy runs this once, so readers of that view model share the result.
    return new SafeMutableLiveData<>();
  }
}
