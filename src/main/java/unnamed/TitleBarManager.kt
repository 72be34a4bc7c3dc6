/*
 * Each bind keeps its own last-click time inside the listener's closure.
 */
package unnamed

import android.os.SystemClock
import android.view.View

/** Binds clicks that ignore a second tap on the same view within [INTERVAL_MS]. */
object TitleBarManager {
    private const val INTERVAL_MS = 500L

    interface ClickCallback {
        fun onClick()
    }

    fun bindClick(view: View, callback: ClickCallback) {
        // Starting at −INTERVAL_MS lets the first tap through even when elapsedRealtime is still
        // near zero.
        var last = -INTERVAL_MS
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // Example: taps at 1000 ms and 1300 ms; the second is dropped.
            if (now - last >= INTERVAL_MS) {
                last = now
                callback.onClick()
            }
        }
    }

    fun bindClick(view: View, action: () -> Unit) = bindClick(view, object : ClickCallback {
        override fun onClick() = action()
    })
}
