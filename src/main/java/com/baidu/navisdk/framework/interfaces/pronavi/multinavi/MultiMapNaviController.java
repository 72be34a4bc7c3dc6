/*
 * Contract for a multi-map navigation controller that returns non-null HD switch parameters and
 * can be asked to refresh.
 */
package com.baidu.navisdk.framework.interfaces.pronavi.multinavi;

import com.baidu.navisdk.framework.interfaces.pronavi.hd.HdUiSwitchParams;

import org.jetbrains.annotations.NotNull;

public interface MultiMapNaviController {

    @NotNull
    HdUiSwitchParams getHdParams();

    void refresh();

}
