package com.baidu.navisdk.ui.routeguide.model;

import com.baidu.navisdk.embed.R;

/**
 * The image of a lane of the lane line. Which engine flag of a lane means which arrow is shown by none of the
 * lane's users, so every lane gets the plain lane image (the 3D one for the 3D lane line); a missing lane gets 99,
 * which the lane views draw as an error colour.
 */
public final class RGLaneTypeHelper {
    public static final Companion Companion = new Companion();

    private RGLaneTypeHelper() {
    }

    public static final class Companion {
        private Companion() {
        }

        public int resolveLaneImageId(RGLineItem item, boolean aceUpdate, int driveHabit, boolean for3D) {
            // A null lane gets 99, which needFilter leaves undimmed.
            if (item == null) {
                return 99;
            }
            // aceUpdate and driveHabit do not change the image.
            return for3D ? R.drawable.nsdk_rg_lane_line_3d : R.drawable.nsdk_rg_lane_line;
        }
    }
}
