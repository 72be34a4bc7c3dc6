// Stand-in for the search server's result base (com.baidu.mapapi.search.core.SearchResult): the error code the
// replacement search sets.
package com.baidu.mapapi.search.core

open class SearchResult {
    @JvmField var error = ERRORNO.NO_ERROR

    enum class ERRORNO { NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_ROURE_ADDR }
}
