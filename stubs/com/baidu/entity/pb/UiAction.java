// Stand-in for the voice server's protobuf-micro message UiAction: the UI controls a reply asks for.
package com.baidu.entity.pb;

import java.util.ArrayList;
import java.util.List;

public final class UiAction {
    private final List<UiControlInfo> control = new ArrayList<>();

    public List<UiControlInfo> getControlList() { return control; }
}
