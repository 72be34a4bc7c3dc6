/*
 * Holds the layout sizes and UI state used when switching navigation into an HD-style view, and
 * answers visibility questions from them. The final query methods first apply a fixed hidden-state
 * check (uiState 0 or -1). Only then do they consult overridable hooks, so subclasses can change
 * results only where the state is not hidden.
 */
package com.baidu.navisdk.framework.interfaces.pronavi.hd;

import android.text.TextUtils;

import androidx.annotation.Keep;
import org.jetbrains.annotations.NotNull;

/**
 * HD 界面切换参数
 * 
 */
public class HdUiSwitchParams {
    @Keep
    public int portraitMapOffset;

    @Keep
    public int portraitMultiMapViewHeight;
    @Keep
    public int landMapOffset;
    @Keep
    public int landMultiMapViewHeight;
    @Keep
    public int uiSwitchNaviType; // 切换来源，1：HDNavi，2：ArNavi，3：NormalLaneHD

    @NotNull
    public String name;
    @Keep
    public int uiState;

    /**
     * A null or empty name is replaced by a label from uiSwitchNaviType: for example (2, "") gives
     * "ArNavi", and any type other than 1, 2 or 3 gives "Other".
     */
    public HdUiSwitchParams(int uiSwitchNaviType, @NotNull String name) {
        this.uiSwitchNaviType = uiSwitchNaviType;
        this.name = name;
        if (TextUtils.isEmpty(name)) {
            this.name = uiSwitchNaviType == 1 ? "HDNavi" : uiSwitchNaviType == 2 ?
                    "ArNavi" : uiSwitchNaviType == 3 ? "NormalLaneHD" : "Other";
        }
    }

    /**
     * A hidden state returns 14 at once; otherwise getDefaultHeight decides, and its base version
     * also returns 14.
     */
    public final int getNaviType(boolean isRoadFront) {
        return isUiStateHidden() ? 14 : getDefaultHeight(isRoadFront);
    }

    public int getDefaultHeight(boolean isRoadFront) {
        return 14;
    }



    public final boolean isHdNavi() {
        return uiSwitchNaviType == 1;
    }

    public final boolean isUiStateHidden() {
        return uiState == 0 || uiState == -1;
    }

    /**
     * A hidden state returns true before canShowLand is called; the base canShowLand returns true,
     * so only an override can make this false.
     */
    public final boolean shouldShowHd(boolean isLand) {
        //隐藏时 强制展示
        return isUiStateHidden() || canShowLand(isLand);
    }

    public boolean canShowLand(boolean isLand){
        return true;
    }

    /**
     * A hidden state returns false without calling shouldHidePortrait; for example uiState 1 with
     * the base hook gives true.
     */
    public final boolean isPortraitVisible(boolean isRoadFront) {
        return isUiStateHidden() ? false : !shouldHidePortrait(isRoadFront);
    }

    public boolean shouldHidePortrait(boolean isRoadFront){
        return false;
    }

    /**
     * Same rule as the portrait check, using the landscape hook.
     */
    public final boolean isLandscapeVisible(boolean isRoadFront) {
        return isUiStateHidden() ? false : !shouldHideLandscape(isRoadFront);
    }

    public boolean shouldHideLandscape(boolean isRoadFront){
        return false;
    }

    /**
     * Only uiState 2 counts, separate from the hidden check on 0 and -1.
     */
    public final boolean isMultiMapState() {
        return uiState == 2;
    }

    @Override
    @NotNull
    public String toString() {
        return "RGHDUiSwitchParams{name=" + this.name + ", uiSwitchNaviType=" + this.uiSwitchNaviType + ", uiState=" + this.uiState + ", portraitMultiMapViewHeight=" + this.portraitMultiMapViewHeight + ", landMultiMapViewHeight=" + this.landMultiMapViewHeight + '}';
    }

    /**
     * Passes type 0 and an empty name, so name becomes "Other"; uiState keeps its default 0, which
     * isUiStateHidden treats as hidden.
     */
    public HdUiSwitchParams() {
        this(0, "");
    }



}
