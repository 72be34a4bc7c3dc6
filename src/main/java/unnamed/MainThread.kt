/*
 * Queues a task on the main looper; it runs later, even when called from the main thread.
 */
package unnamed

import android.os.Handler
import android.os.Looper

object MainThread {
    fun post(task: () -> Unit) {
        Handler(Looper.getMainLooper()).post(task)
    }
}
