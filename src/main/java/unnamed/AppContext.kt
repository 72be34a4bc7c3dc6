package unnamed

import android.app.ActivityThread
import android.content.Context

/** The running Application, for the helpers that are called without a context. */
internal val appContext: Context get() = ActivityThread.currentApplication()
