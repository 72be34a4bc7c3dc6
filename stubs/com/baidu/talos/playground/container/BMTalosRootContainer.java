// Stand-in for the talos dynamic-UI product's root container view: a plain frame (no talos page runs here) that
// keeps its event listener and its lifecycle state (resumed, paused, destroyed) as its host sets them.
package com.baidu.talos.playground.container;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.baidu.talos.view.Container;
import com.baidu.talos.view.TalosContainerViewInitParams;

import java.util.Map;

public class BMTalosRootContainer extends FrameLayout implements Container {
    /** Receives the page's events; the host's event centre. */
    public interface OnEventListener {
    }

    public final TalosContainerViewInitParams params;
    private OnEventListener eventListener;
    private boolean resumed;
    private boolean destroyed;

    public BMTalosRootContainer(Context context, TalosContainerViewInitParams params) {
        super(context);
        this.params = params;
    }

    public OnEventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(OnEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void onResume(Activity activity, Bundle bundle) {
        resumed = !destroyed;
    }

    public void onPause(Bundle bundle) {
        resumed = false;
    }

    public void destroy() {
        resumed = false;
        destroyed = true;
        eventListener = null;
    }

    public boolean isResumed() {
        return resumed;
    }

    @Override
    public void sendEvent(String eventName, Map<String, ?> data) {
    }
}
