// Stand-in for the talos dynamic-UI product's root container view: a plain frame (no talos page runs here) that
// keeps the event listener its host sets until it is destroyed.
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
    }

    public void onPause(Bundle bundle) {
    }

    public void destroy() {
        eventListener = null;
    }

    @Override
    public void sendEvent(String eventName, Map<String, ?> data) {
    }
}
