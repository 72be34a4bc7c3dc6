package com.alteno.navigation.httldh

import android.content.Context
import com.alteno.navigation.httldh.base.BaseMapApp
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication

/**
 * Host (Robolectric) adaptation, named in robolectric.properties: BaseMapApp reads its process name from
 * /proc/self/cmdline, which here names the JVM; Android names the app's main process after the package.
 */
@Implements(BaseMapApp::class)
class ShadowBaseMapApp : ShadowApplication() {
    /**
     * Gives the package name, so the app always believes it runs in its main process, as it would
     * by default on Android.
     */
    @Implementation
    protected fun getProcessName(context: Context): String? = context.packageName
}
