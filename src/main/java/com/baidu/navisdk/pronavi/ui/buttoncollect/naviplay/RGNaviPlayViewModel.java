/*
 * Builds the voice-mode button list lazily on the first getNaviPlayData call and returns the same
 * live data after that. Titles are read from resources once, at that first call.
 */
package com.baidu.navisdk.pronavi.ui.buttoncollect.naviplay;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.lifecycle.SafeMutableLiveData;
import com.baidu.navisdk.pronavi.base.RGBaseVM;
import com.baidu.navisdk.pronavi.ui.buttoncollect.data.RGBtnData;
import com.baidu.navisdk.util.jar.JarUtils;

import java.util.ArrayList;

/**
 * The buttons of the voice-mode choice: play (mode 0), quiet (2) and warnings only (3); each button's id is its
 * voice mode.
 */
public final class RGNaviPlayViewModel extends RGBaseVM {
    private SafeMutableLiveData<ArrayList<RGBtnData>> naviPlayData;

    public LiveData<ArrayList<RGBtnData>> getNaviPlayData() {
        if (naviPlayData == null) {
            ArrayList<RGBtnData> buttons = new ArrayList<>(3);
            // The order added here is the order in which RGNaviPlayView lays out the buttons.
            buttons.add(button(0, R.string.nsdk_navi_play_mode_play, R.drawable.nsdk_drawable_rg_cp_voice_open_off));
            buttons.add(button(2, R.string.nsdk_navi_play_mode_quiet, R.drawable.nsdk_drawable_rg_cp_voice_quiet_red));
            buttons.add(button(3, R.string.nsdk_navi_play_mode_warning, R.drawable.nsdk_drawable_rg_cp_voice_warning_off));
            naviPlayData = new SafeMutableLiveData<>(buttons);
        }
        return naviPlayData;
    }

    /**
     * Both id and name are the voice mode as text: mode 2 gives id "2", which RGNaviPlayView sets
     * as the button's tag.
     */
    private static RGBtnData button(int voiceMode, int titleRes, int iconRes) {
        RGBtnData data = new RGBtnData(String.valueOf(voiceMode));
        data.setName(String.valueOf(voiceMode));
        data.setTitle(JarUtils.getResources().getString(titleRes));
        data.setImageRes(iconRes);
        return data;
    }
}
