/*
 * Stores schedules and user-made categories as two JSON arrays in preferences through Gson. Each
 * write loads the current list, edits it by id and rewrites the whole array.
 */
package unnamed

import com.alteno.navigation.httldh.rc.bean.CategorySettingBean
import com.alteno.navigation.httldh.rc.bean.Schedule
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** 日程与自定义类别，各以 JSON 列表存在偏好设置里。 */
object CategoryRepository {
    private const val SCHEDULES = "ddnz_schedule"
    private const val CATEGORIES = "ddnz_category"

    /**
     * Reified T keeps the element type for Gson's TypeToken; a missing or empty string yields a
     * new empty list.
     */
    private inline fun <reified T> load(key: String): ArrayList<T> = PreferenceUtils.getString(key).let {
        if (it.isNullOrEmpty()) arrayListOf() else Gson().fromJson(it, object : TypeToken<ArrayList<T>>() {}.type)
    }

    fun getSchedules(): ArrayList<Schedule> = load(SCHEDULES)

    /** 新增或按 id 替换。 */
    fun saveSchedule(schedule: Schedule) {
        // A matching id is replaced in place, keeping its position; an unknown id is appended at
        // the end.
        PreferenceUtils.putString(SCHEDULES, Gson().toJson(getSchedules().map { if (it.id == schedule.id) schedule else it }
            .let { list -> if (list.any { it.id == schedule.id }) list else list + schedule }))
    }

    /**
     * Same as saveSchedule, so updating an unknown id adds it.
     */
    fun updateSchedule(schedule: Schedule) = saveSchedule(schedule)

    fun deleteSchedule(schedule: Schedule) {
        PreferenceUtils.putString(SCHEDULES, Gson().toJson(getSchedules().filter { it.id != schedule.id }))
    }

    /** 用户自定义的类别（固定的六个不存）。 */
    fun getDefaultCategories(): ArrayList<CategorySettingBean> = load(CATEGORIES)

    /**
     * Searches only the stored custom categories and returns null for any id not stored.
     */
    fun findById(id: Int): CategorySettingBean? = getDefaultCategories().find { it.id == id }

    fun addCategory(bean: CategorySettingBean) {
        // The bean is appended without an id check, so adding the same id twice stores two
        // entries, and deleteCategory then drops both.
        PreferenceUtils.putString(CATEGORIES, Gson().toJson(getDefaultCategories() + bean))
    }

    fun deleteCategory(bean: CategorySettingBean) {
        PreferenceUtils.putString(CATEGORIES, Gson().toJson(getDefaultCategories().filter { it.id != bean.id }))
    }
}
