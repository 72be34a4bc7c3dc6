/*
 * Runs action on one editor, then saves with commit, which blocks, or apply, which is the default.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.SharedPreferences

@SuppressLint("ApplySharedPref")
inline fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    action(editor)

    if (commit) {
        editor.commit()
    } else {
        editor.apply()
    }
}
