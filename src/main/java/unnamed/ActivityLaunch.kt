package unnamed

import android.app.Activity
import android.content.Intent

/** Starts activity [T] from this one. */
inline fun <reified T : Activity> Activity.launch() = startActivity(Intent(this, T::class.java))
