// Stand-in for the walk navigation engine's navigation callback.
package com.baidu.platform.comapi.wnplatform.callback;

import com.baidu.platform.comapi.wnplatform.model.datastruct.WLocData;

public interface NavCallback {
    void onLocationUpdate(WLocData locData);
}
