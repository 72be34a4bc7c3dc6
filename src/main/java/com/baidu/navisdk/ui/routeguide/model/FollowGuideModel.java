package com.baidu.navisdk.ui.routeguide.model;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Turn guidance kept at service level: the icon of the coming turn, taken from the engine's guide
 * bundle ("icon_name") through the turn-icon map.
 */
public class FollowGuideModel {
    private String iconName;
    private int turnIconRes;

    public void update(Bundle bundle, HashMap<String, Integer> turnIconMap) {
        // A null bundle leaves the name and the icon as they were.
        if (bundle == null) {
            return;
        }
        // A bundle without "icon_name" keeps the previous name, but the icon is looked up again in
        // the map passed now.
        iconName = bundle.getString("icon_name", iconName);
        Integer res = turnIconMap == null || iconName == null ? null : turnIconMap.get(iconName);
        // An unknown name, a null name or a null map gives 0, meaning no icon.
        turnIconRes = res == null ? 0 : res;
    }

    /** Icon of the coming turn; 0 (none) once the turn is reached or no icon is known. */
    public int getTurnIcon(int remainDistance) {
        // For example, 120 returns the icon, while 0 or less returns 0.
        return remainDistance > 0 ? turnIconRes : 0;
    }

    public void reset() {
        iconName = null;
        turnIconRes = 0;
    }

    @Override
    public String toString() {
        return "FollowGuideModel(iconName=" + iconName + ", turnIconRes=" + turnIconRes + ')';
    }
}
