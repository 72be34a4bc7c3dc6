package com.baidu.navisdk.framework.interfaces;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

/** A professional-navigation page as its host drives it: its view over the map, then its lifecycle. */
public interface ProNaviPage {
    /**
     * Called first, with the map the page's view lies over; onStart through onDestroy follow.
     */
    View createView(Activity activity, Bundle savedInstanceState, View mapView);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onConfigurationChanged(Configuration newConfig);
}
