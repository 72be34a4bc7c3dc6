// Replacement of the search server's place suggestions (com.baidu.mapapi.search.sug): answers from places.tsv, the
// small list of places it ships (city, name, address, latitude, longitude): the places of the given city whose name
// or address contains the keyword, delivered to the listener on the main looper.
package com.baidu.mapapi.search.sug

import android.os.Handler
import android.os.Looper
import com.baidu.mapapi.model.LatLng

interface OnGetSuggestionResultListener {
    fun onGetSuggestionResult(result: SuggestionResult?)
}

class SuggestionSearchOption {
    var keyword = ""
        private set
    var city = ""
        private set

    fun keyword(k: String) = apply { keyword = k }
    fun city(c: String) = apply { city = c }
}

class SuggestionSearch private constructor() {
    companion object {
        @JvmStatic fun newInstance() = SuggestionSearch()

        private val places: List<SuggestionResult.SuggestionInfo> by lazy {
            SuggestionSearch::class.java.getResourceAsStream("/places.tsv")!!.reader().readLines()
                .filter { it.isNotBlank() && !it.startsWith("#") }
                .map { line ->
                    val f = line.split('\t')
                    SuggestionResult.SuggestionInfo().apply {
                        city = f[0]; key = f[1]; address = f[2]; pt = LatLng(f[3].toDouble(), f[4].toDouble())
                    }
                }
        }

        private fun sameCity(a: String, b: String) = a.removeSuffix("市") == b.removeSuffix("市")
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: OnGetSuggestionResultListener? = null

    fun setOnGetSuggestionResultListener(l: OnGetSuggestionResultListener) { listener = l }

    fun requestSuggestion(option: SuggestionSearchOption): Boolean {
        val k = option.keyword.trim()
        val found = places.filter {
            k.isNotEmpty() && sameCity(it.city, option.city) && (it.key.contains(k, true) || it.address.contains(k, true))
        }
        handler.post { listener?.onGetSuggestionResult(SuggestionResult(found)) }
        return true
    }

    fun destroy() {
        listener = null
        handler.removeCallbacksAndMessages(null)
    }
}
