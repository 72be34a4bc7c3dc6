package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

/** Starts an activity with the given extras (parcelable or serializable values; strings and numbers are). */
object ActivityLauncher {
    fun start(activity: Activity, cls: Class<out Activity>) = startActivity(activity, cls, emptyArray())

    fun startActivity(activity: Activity, cls: Class<out Activity>, params: Array<out Pair<String, Any?>>) {
        val intent = Intent(activity, cls)
        for ((key, value) in params) {
            // Parcelable is checked first because a value can be both. A value that is neither
            // fails the cast with ClassCastException, and null goes through as a null Serializable
            // extra.
            if (value is Parcelable) intent.putExtra(key, value) else intent.putExtra(key, value as Serializable?)
        }
        activity.startActivity(intent)
    }
}
