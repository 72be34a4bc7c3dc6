package com.baidu.navisdk.b4nav;

import android.content.Context;

import com.baidu.navisdk.framework.InitListenerRegistry;
import com.baidu.navisdk.framework.interfaces.BNInitListener;

import androidx.annotation.NonNull;

/**
 * The before-navigation engine's manager, a service of the engine's context: it asks for the
 * navigation engine's init on the engine's behalf.
 */
public class B4NavManager {

    /**
     * Tells the listener that init starts; it hears initSuccess at once when the navigation engine
     * is up, else once it comes up.
     */
    public void requestNavSoInit(@NonNull Context context, @NonNull BNInitListener listener) {
        listener.initStart();
        // initStart comes first because register may call initSuccess at once when the engine is
        // already up.
        InitListenerRegistry.register(context, listener);
    }
}
