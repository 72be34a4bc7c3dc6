/*
 * Keeps birthdays as one Gson JSON array under a single preference key. Each write rereads the
 * whole list, edits it by id and writes it all back.
 */
package unnamed

import com.alteno.navigation.httldh.rc.bean.Birthday
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** 生日列表，与纪念日一样以 JSON 存在偏好设置里。 */
object BirthdayStore {
    private const val KEY = "ddnz_birthday"

    fun getBirthdays(): ArrayList<Birthday> = PreferenceUtils.getString(KEY).let {
        if (it.isNullOrEmpty()) arrayListOf() else Gson().fromJson(it, object : TypeToken<ArrayList<Birthday>>() {}.type)
    }

    /** 同 id 的记录被替换。 */
    fun save(birthday: Birthday) {
        // The new or replacing record always goes last in the list.
        PreferenceUtils.putString(KEY, Gson().toJson(getBirthdays().filter { it.id != birthday.id } + birthday))
    }

    fun delete(birthday: Birthday) {
        PreferenceUtils.putString(KEY, Gson().toJson(getBirthdays().filter { it.id != birthday.id }))
    }
}
