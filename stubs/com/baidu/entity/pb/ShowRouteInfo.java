// Stand-in for the voice server's protobuf-micro message ShowRouteInfo: how to show a route the server planned.
package com.baidu.entity.pb;

public final class ShowRouteInfo {
    private FullViewAction fullView;

    public FullViewAction getFullView() { return fullView; }
}
