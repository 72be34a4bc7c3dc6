// Stand-in for the map renderer's observer (BNMapObserver): told of the map's events (type, argument, data).
package com.baidu.navisdk.comapi.mapcontrol;

import com.baidu.navisdk.comapi.base.BNSubject;

public interface BNMapObserver {
    void update(BNSubject subject, int type, int arg, Object data);
}
