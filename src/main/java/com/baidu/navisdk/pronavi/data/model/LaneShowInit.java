/*
 * Factory LaneLineViewModel hands to LazyKt.lazy for the Boolean holder that setLaneShow writes
 * and getLaneShowModel exposes.
 */
package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class LaneShowInit extends Lambda<SafeMutableLiveData<Boolean>> implements Function0<SafeMutableLiveData<Boolean>> {
  public static final LaneShowInit INSTANCE = new LaneShowInit();

  public LaneShowInit() {
    super(0);
  }

  @Override
  @NotNull
  public final SafeMutableLiveData<Boolean> invoke() {
    // Created without an initial value; setLaneShow is the only writer in LaneLineViewModel.
    return new SafeMutableLiveData<>();
  }
}
