// Stand-in for the walk navigation engine's kinds of guidance point (the direction a walk route takes there).
package com.baidu.mapapi.walknavi.model;

public enum RouteGuideKind {
    NONE, FRONT, RIGHT_FRONT, RIGHT, RIGHT_BACK, BACK, LEFT_BACK, LEFT, LEFT_FRONT
}
