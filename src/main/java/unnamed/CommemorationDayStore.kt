/*
 * Keeps a list of CommemorationDay objects as one JSON string in preferences under the key
 * ddnz_commemorationDay, converting with Gson. Every change reads the whole list through
 * getCommemorationDays, edits it in memory, matching entries by id, and writes it back through
 * saveCommemorationDays.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alteno.navigation.httldh.rc.bean.CommemorationDay

object CommemorationDayStore {

    /**
     * 查询所有的纪念日
     */
    @JvmStatic
    fun getCommemorationDays(): ArrayList<CommemorationDay> {
        val result = PreferenceUtils.getString("ddnz_commemorationDay")
        // An absent or empty stored string gives a new empty list without parsing.
        if (TextUtils.isEmpty(result))
            return arrayListOf()
        // Each call parses new objects, so edits to the returned list stay out of storage until
        // they are saved.
        val commemorationDayList: ArrayList<CommemorationDay> = Gson().fromJson(
            result,
            object : TypeToken<List<CommemorationDay>>() {}.type
        )
        return commemorationDayList
    }

    private fun saveCommemorationDays(days: List<CommemorationDay>) {
        // An empty list is stored as an empty string, which getCommemorationDays turns back into
        // an empty list.
        if (days.isEmpty()) {
            PreferenceUtils.putString("ddnz_commemorationDay", "")
            return
        }

        PreferenceUtils.putString("ddnz_commemorationDay", Gson().toJson(days))
    }

    /**
     * 更新纪念日
     */
    fun updateCommemorationDay(day: CommemorationDay) {
        val days = getCommemorationDays()
        // Each entry with the same id gets these fields copied. With no match, the list is saved
        // unchanged and nothing is added.
        for (next in days) {
            if (next.id == day.id) {
                next.nickName = day.nickName
                next.mYear = day.mYear
                next.mMonth = day.mMonth
                next.mDay = day.mDay
                next.days = day.days
                next.isLunar = day.isLunar
                next.isGoneYear = day.isGoneYear
            }
        }
        saveCommemorationDays(days)
    }

    fun removeCommemorationDay(day: CommemorationDay) {
        val days = getCommemorationDays()
        val iterator: MutableIterator<CommemorationDay> = days.iterator()
        while (iterator.hasNext()) {
            val next: CommemorationDay = iterator.next()
            if (next.id == day.id) {
                iterator.remove()
            }
        }
        saveCommemorationDays(days)
    }

    fun addCommemorationDay(day: CommemorationDay) {
        val days = getCommemorationDays()
        //避免重复添加
        val iterator: MutableIterator<CommemorationDay> = days.iterator()
        while (iterator.hasNext()) {
            val next: CommemorationDay = iterator.next()
            if (next.id == day.id) {
                iterator.remove()
            }
        }
        // Because any old entry with this id is removed first, adding an existing id again moves
        // it to the end of the list.
        days.add(day)
        saveCommemorationDays(days)
    }

    fun clearCommemorationDays() {
        val days = getCommemorationDays()
        val iterator: MutableIterator<CommemorationDay> = days.iterator()
        while (iterator.hasNext()) {
            // Removes each entry, so the save below always writes an empty string.
            iterator.next().let { iterator.remove() }
        }
        saveCommemorationDays(days)
    }

    /**
     * 按 id 查询纪念日
     */
    fun getCommemorationDay(id: Int): CommemorationDay? {
        val dayList = getCommemorationDays()
        val iterator: Iterator<CommemorationDay> = dayList.iterator()
        while (iterator.hasNext()) {
            val next: CommemorationDay = iterator.next()
            // Returns the first matching entry, or null when no id matches.
            if (next.id == id)
                return next
        }
        return null
    }
}
