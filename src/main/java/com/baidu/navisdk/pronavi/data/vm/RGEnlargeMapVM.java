/*
 * Holds one flag for whether the enlarged road map is showing. The setter and the getter both go
 * through one shared lock object, so a value written on one thread is seen by a later read on
 * another. Each write is logged when the pro-navigation log channel is enabled.
 */
package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.util.common.LogUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * 记录放大图是否显示的VM
 */
public final class RGEnlargeMapVM extends RGBaseVM {

    private static final String TAG = "RGEnlargeMapVM";

    public boolean mIsShowEnlargeRoadMap;

    @NotNull
    public final Object mMutex = new Object();

    static {
        // The companion object is built once when the class loads and then dropped; it has no
        // members here.
        new Companion(null);
    }

    public final void setIsShowEnlargeRoadMap(boolean isShow) {
        if (LogUtil.PRO_NAV.isEnabled()) {
            LogUtil.PRO_NAV.e(TAG, "setIsShowEnlargeRoadMap: " + isShow);
        }
        synchronized (mMutex) {
            this.mIsShowEnlargeRoadMap = isShow;
        }
    }

    public final boolean isShowEnlargeRoadMap() {
        boolean isShow;
        synchronized (mMutex) {
            isShow = this.mIsShowEnlargeRoadMap;
        }
        return isShow;
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
