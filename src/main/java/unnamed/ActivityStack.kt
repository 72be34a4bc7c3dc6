package unnamed

import android.app.Activity

/** The app's open activities, so that all of them can be finished at once. */
class ActivityStack private constructor() {
    private val activities = mutableListOf<Activity>()

    fun add(activity: Activity) {
        activities.add(activity)
    }

    fun remove(activity: Activity) {
        // Removes by identity, so every entry of this very activity goes, even duplicates.
        activities.removeAll { it === activity }
    }

    fun finishAll() {
        // Loops over a copy, so a remove called while finishing cannot disturb the iteration.
        activities.toList().forEach { it.finish() }
        activities.clear()
    }

    companion object {
        private val stack = ActivityStack()

        @JvmStatic
        fun getInstance() = stack
    }
}

typealias AppStack = ActivityStack
