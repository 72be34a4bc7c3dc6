package unnamed

import com.baidu.mapapi.search.sug.SuggestionResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Places picked from the search, newest first, kept in the settings; picking a place again moves it to the top.
 */
object SearchHistory {
    private const val KEY = "search_history"
    private const val MAX = 10

    fun getHistory(): MutableList<SuggestionResult.SuggestionInfo> = PreferenceUtils.getString(KEY)?.let {
        Gson().fromJson(it, object : TypeToken<MutableList<SuggestionResult.SuggestionInfo>>() {}.type)
    } ?: mutableListOf()

    fun add(info: SuggestionResult.SuggestionInfo) {
        // Same key and address count as one place, and its old copy is dropped.
        val list = getHistory().filterNot { it.key == info.key && it.address == info.address }.toMutableList()
        list.add(0, info)
        // Keeps the newest ten. Example: eleven entries after adding lose the oldest.
        PreferenceUtils.putString(KEY, Gson().toJson(list.take(MAX)))
    }
}
