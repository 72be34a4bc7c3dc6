/*
 * Factory that LaneLineViewModel passes to LazyKt.lazy, building the 3D lane-line integer list
 * holder on first access.
 */
package com.baidu.navisdk.pronavi.data.model;

import java.util.ArrayList;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class LaneLineDataFor3DInit extends Lambda<SafeMutableLiveData<ArrayList<Integer>>>
    implements Function0<SafeMutableLiveData<ArrayList<Integer>>> {
  public static final LaneLineDataFor3DInit INSTANCE = new LaneLineDataFor3DInit();

  public LaneLineDataFor3DInit() {
    // Arity zero: invoke takes no arguments.
    super(0);
  }

  @Override
  @NotNull
  public final SafeMutableLiveData<ArrayList<Integer>> invoke() {
    // Each call returns a new holder with no initial value.
    return new SafeMutableLiveData<>();
  }
}
