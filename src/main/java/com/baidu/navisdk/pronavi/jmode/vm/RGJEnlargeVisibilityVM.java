/*
 * Holds whether the J-mode enlarge map is visible, as observable LiveData.
 */
package com.baidu.navisdk.pronavi.jmode.vm;

import com.baidu.navisdk.pronavi.base.RGBaseVM;

import androidx.lifecycle.MutableLiveData;
import org.jetbrains.annotations.NotNull;

public final class RGJEnlargeVisibilityVM extends RGBaseVM {
    /**
     * Starts at FALSE, so observers see it hidden until a value is set.
     */
    @NotNull
    public final MutableLiveData<Boolean> enlargeVisible = new MutableLiveData<>(Boolean.FALSE);

    @NotNull
    public final MutableLiveData<Boolean> getEnlargeVisible() {
        return this.enlargeVisible;
    }
}
