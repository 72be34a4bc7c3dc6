/*
 * Writes error messages to logcat under the fixed tag NavApp.
 */
package unnamed

import android.util.Log

object Logger {
    fun error(message: String) {
        Log.e("NavApp", message)
    }
}
