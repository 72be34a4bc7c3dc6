package com.baidu.navisdk.pronavi.logic.service.guidepanel;

/** The route-guide service as its view models reach it. */
public interface IRGRouteGuideService {
    /** The screen orientation changed (1 portrait, 2 landscape). */
    void onChangeOrientation(int orientation);
}
