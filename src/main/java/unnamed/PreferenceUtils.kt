/*
 * Thin reads and writes on one private preferences file. Writes use apply, which saves in the
 * background but makes the value readable at once.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The app's key-value settings: SharedPreferences of the application context. */
object PreferenceUtils {
    private val prefs: SharedPreferences get() = appContext.getSharedPreferences("navapp", Context.MODE_PRIVATE)

    /**
     * A missing key reads as null here, 0 from getInt and false from getBoolean.
     */
    fun getString(key: String): String? = prefs.getString(key, null)
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()
    fun getInt(key: String): Int = prefs.getInt(key, 0)
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)
    fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
}
