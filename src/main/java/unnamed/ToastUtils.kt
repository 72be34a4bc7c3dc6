package unnamed

import android.widget.Toast

/** Short toasts on the application context. */
object ToastUtils {
    /**
     * Uses the application context, so callers need no activity.
     */
    fun show(message: String?) = Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
}
