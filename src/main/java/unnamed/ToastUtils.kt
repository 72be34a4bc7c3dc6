package unnamed

import android.widget.Toast

/** Short toasts on the application context. */
object ToastUtils {
    /**
     * Needs a Looper thread, normally the main one; the toast shows for LENGTH_SHORT.
     */
    fun show(message: String?) = Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
    fun showToast(message: String) = show(message)
    fun showShort(message: String) = show(message)
    fun showMessage(message: String) = show(message)
}
