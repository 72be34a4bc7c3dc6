// Stand-in for the native guidance engine's parameters: the turn icon names its guide info reports ("icon_name").
package com.baidu.navisdk.comapi.routeguide;

public final class RouteGuideParams {
    /** Index 1 is going straight on, the name a guide panel starts with. */
    public static final String[] gTurnIconName = {
            "turn_back.png", "turn_front.png", "turn_right_front.png", "turn_right.png", "turn_right_back.png",
            "turn_left_back.png", "turn_left.png", "turn_left_front.png", "turn_ring.png", "turn_dest.png"};

    private RouteGuideParams() {
    }
}
