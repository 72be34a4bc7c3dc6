// Stand-in for the voice server's protobuf-micro message FullViewAction: whether to open the route's full view and for how many seconds.
package com.baidu.entity.pb;

public final class FullViewAction {
    private boolean open;
    private int duration;

    public boolean getOpen() { return open; }

    public int getDuration() { return duration; }
}
