/*
 * Holds a V only weakly alongside an Activity, so value and hasValue turn null or false once the
 * referent is collected.
 */
package unnamed

import android.app.Activity
import java.lang.ref.Reference
import java.lang.ref.WeakReference

open class ActivityWeakRef<V>(var mContext: Activity) {

    var reference: Reference<V>? = null

    fun hasValue(): Boolean = reference?.get() != null

    fun setValue(v: V) {
        reference = WeakReference(v)
    }

    fun clear() {
        // Does nothing when no value was ever set.
        reference?.let {
            it.clear()
            reference = null
        }
    }

    val value: V?
        get() = reference?.get()

    fun showNetworkUnavailable() {
        ToastUtils.show("网络不可用，请连接网络后再试")
    }

}
