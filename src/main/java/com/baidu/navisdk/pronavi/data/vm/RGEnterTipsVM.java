package com.baidu.navisdk.pronavi.data.vm;

import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pronavi.base.RGBaseVM;

/** View model of the tips shown when guidance starts: whether the BeiDou guide shows, and whether it has been shown. */
public final class RGEnterTipsVM extends RGBaseVM {
    private final SafeMutableLiveData<Boolean> beiDouGuideVisible = new SafeMutableLiveData<>(false);
    /**
     * A plain volatile flag, not live data: it is only read by callers, never observed.
     */
    private volatile boolean beiDouGuideShown;

    public SafeMutableLiveData<Boolean> getBeiDouGuideVisible() {
        return beiDouGuideVisible;
    }

    /** The BeiDou guide was shown in this guidance (it shows once). */
    public boolean isBeiDouGuideShown() {
        return beiDouGuideShown;
    }

    public void setBeiDouGuideShown(boolean shown) {
        beiDouGuideShown = shown;
    }
}
