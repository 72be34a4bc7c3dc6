package unnamed

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Asks the user for runtime permissions and reports whether all of them were granted. */
class PermissionRequester(private val activity: FragmentActivity) {
    /** [adapter] is true when every permission asked for was granted. */
    class Result(val adapter: Boolean)

    private var permissions: Array<out String> = emptyArray()

    /**
     * Returns this, so permissions(...).onResult(...) chains; the last call wins.
     */
    fun permissions(vararg permissions: String) = apply { this.permissions = permissions }

    fun onResult(callback: (Result) -> Unit) {
        val fragment = RequestFragment().also { it.permissions = permissions; it.callback = callback }
        // commitNow runs the fragment's onCreate, and with it the request, before this returns.
        activity.supportFragmentManager.beginTransaction().add(fragment, "permission_request").commitNowAllowingStateLoss()
    }

    /** A view-less fragment that carries the request and receives its answer. */
    class RequestFragment : Fragment() {
        var permissions: Array<out String> = emptyArray()
        var callback: ((Result) -> Unit)? = null

        @Suppress("DEPRECATION")
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            requestPermissions(arrayOf(*permissions), 1)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // An empty result array counts as not granted.
            callback?.invoke(Result(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }))
            // The fragment removes itself after answering, so each request uses a fresh one.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
