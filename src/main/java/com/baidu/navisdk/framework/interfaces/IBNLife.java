package com.baidu.navisdk.framework.interfaces;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/** The lifecycle of an SDK page as its host drives it: created, its view made, started ... destroyed, and the app's foreground changes. */
public interface IBNLife {
    /**
     * First call of the lifecycle; onCreateView follows, then onStart.
     */
    void onCreate(Context context, Bundle savedInstanceState);

    /** Makes the page's view in the activity; null when the page adds it to a container of its own. */
    View onCreateView(Activity activity, Bundle configParams, View mapView);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    /** The app came back to the foreground. */
    void onForeground();

    /** The app went to the background. */
    void onBackground();
}
