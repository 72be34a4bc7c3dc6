/*
 * Factory LaneLineViewModel hands to LazyKt.lazy for the RGLaneInfoNewModel holder that
 * isLaneShow, setLaneShowFromEngine and getLaneLineNumber read.
 */
package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.ui.routeguide.model.RGLaneInfoNewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class OriginalLaneInit extends Lambda<SafeMutableLiveData<RGLaneInfoNewModel>> implements Function0<SafeMutableLiveData<RGLaneInfoNewModel>> {
  public static final OriginalLaneInit INSTANCE = new OriginalLaneInit();

  public OriginalLaneInit() {
    super(0);
  }

  @Override
  @NotNull
  public final SafeMutableLiveData<RGLaneInfoNewModel> invoke() {
    // Holds no value at first; then isLaneShow gives false and getLaneLineNumber gives zero.
    return new SafeMutableLiveData<>();
  }
}
