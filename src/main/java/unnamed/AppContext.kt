package unnamed

import android.content.Context
import com.alteno.navigation.httldh.base.BaseMapApp

/** The running Application, for the helpers that are called without a context. */
internal val appContext: Context get() = BaseMapApp.contextProvider
