package unnamed

import android.os.SystemClock
import android.view.View

/** Binds clicks that ignore a second tap on the same view within [INTERVAL_MS]. */
object TitleBarManager {
    private const val INTERVAL_MS = 500L

    /** Callers override either method; a click calls both. */
    interface ClickCallback {
        fun onClick() {}
        fun deleteDialog() {}
    }

    val instance: TitleBarManager get() = this
    val titleBar: TitleBarManager get() = this

    fun bindClick(view: View, callback: ClickCallback) {
        // Kept per binding and starts at -500, so even the very first tap passes.
        var last = -INTERVAL_MS
        view.setOnClickListener {
            // elapsedRealtime is monotonic, so wall-clock changes cannot block or allow taps.
            val now = SystemClock.elapsedRealtime()
            if (now - last >= INTERVAL_MS) {
                last = now
                // onClick runs first, then deleteDialog, both once per accepted tap.
                callback.onClick()
                callback.deleteDialog()
            }
        }
    }

    /**
     * Only onClick is overridden; deleteDialog stays empty.
     */
    fun bindClick(view: View, action: () -> Unit) = bindClick(view, object : ClickCallback {
        override fun onClick() = action()
    })

    /**
     * All of these aliases bind the same throttled click.
     */
    fun bind(view: View, callback: ClickCallback) = bindClick(view, callback)
    fun attach(view: View, callback: ClickCallback) = bindClick(view, callback)
    fun setClickListener(view: View, callback: ClickCallback) = bindClick(view, callback)
    fun setClickCallback(view: View, callback: ClickCallback) = bindClick(view, callback)
    fun setRightClick(view: View, callback: ClickCallback) = bindClick(view, callback)
    fun setRightTitleClick(view: View, callback: ClickCallback) = bindClick(view, callback)
    fun deleteDialog(view: View, callback: ClickCallback) = bindClick(view, callback)
}
