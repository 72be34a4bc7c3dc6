/*
 * Exposes the current city id, the city name and whether the guide page is showing, through one
 * shared instance. Both backing interfaces are fetched from InterfaceManager once, when the class
 * is initialized. City queries fall back to 0 or an empty string while the common interface
 * reports itself unavailable, but the guide-page check calls straight through.
 */
package com.baidu.navisdk.ugc.utils;

import com.baidu.navisdk.framework.interfaces.CommonInterface;
import com.baidu.navisdk.framework.interfaces.InterfaceManager;
import com.baidu.navisdk.framework.interfaces.pronavi.GuidePageInterface;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CityInfoHelper {
    @NotNull
    public static final CityInfoHelper INSTANCE = new CityInfoHelper();
    @NotNull
    public static final CommonInterface commonInterface;
    @NotNull
    public static final GuidePageInterface guidePageInterface;

    static {
        CommonInterface obtainCommonInterface = InterfaceManager.getInstance().obtainCommonInterface();
        // A null from the manager throws here, so the class fails to initialize rather than
        // holding a null interface.
        Intrinsics.checkNotNullExpressionValue(obtainCommonInterface, "getInstance().obtainCommonInterface()");
        commonInterface = obtainCommonInterface;
        GuidePageInterface obtainGuidePageInterface = InterfaceManager.getInstance().obtainGuidePageInterface();
        Intrinsics.checkNotNullExpressionValue(obtainGuidePageInterface, "getInstance().obtainGuidePageInterface()");
        guidePageInterface = obtainGuidePageInterface;
    }

    public final int getCityId() {
        // Checked on every call, because availability can change after the interface is cached.
        if (commonInterface.isAvailable()) {
            return commonInterface.getCurCityId();
        }
        return 0;
    }

    @NotNull
    public final String getCityName() {
        String str = "";
        // Starts from an empty string, so callers get "" and never null when the interface is
        // unavailable.
        if (commonInterface.isAvailable()) {
            String R = commonInterface.getCurCityName();
            Intrinsics.checkNotNullExpressionValue(R, "commonInterface.curCityName");
            str = R;
        }
        return str;
    }

    public final boolean isGuidePageShowing() {
        return guidePageInterface.isGuidePageShowing();
    }
}
