package com.baidu.navisdk.speed.data;

import com.baidu.navisdk.speed.constant.LightStatus;

/** Light state ahead and the number of lights it covers. */
public final class LightStatusEvent {
    /**
     * Both fields are final, so a new light state or count needs a new event.
     */
    public final LightStatus status;
    public final int lightNum;

    public LightStatusEvent(LightStatus status, int lightNum) {
        this.status = status;
        this.lightNum = lightNum;
    }
}
