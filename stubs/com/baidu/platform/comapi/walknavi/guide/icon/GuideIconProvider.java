// Stand-in for the walk navigation engine's guidance icons: one placeholder pair (up, down) for every kind.
package com.baidu.platform.comapi.walknavi.guide.icon;

import com.baidu.bikenavi.R;
import com.baidu.mapapi.walknavi.model.RouteGuideKind;

public final class GuideIconProvider {
    private GuideIconProvider() {
    }

    public static int[] getIconResIds(RouteGuideKind kind) {
        return new int[]{R.drawable.wsdk_guide_icon_up, R.drawable.wsdk_guide_icon_down};
    }
}
