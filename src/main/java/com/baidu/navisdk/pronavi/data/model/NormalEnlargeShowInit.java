/*
 * Factory LaneLineViewModel hands to LazyKt.lazy for the Boolean holder exposed by
 * getIsNormalEnlargeShowModel.
 */
package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class NormalEnlargeShowInit extends Lambda<SafeMutableLiveData<Boolean>> implements Function0<SafeMutableLiveData<Boolean>> {
  public static final NormalEnlargeShowInit INSTANCE = new NormalEnlargeShowInit();

  public NormalEnlargeShowInit() {
    super(0);
  }

  @Override
  @NotNull
  public final SafeMutableLiveData<Boolean> invoke() {
    // Built without an initial value; LaneLineViewModel itself never sets its value.
    return new SafeMutableLiveData<>();
  }
}
