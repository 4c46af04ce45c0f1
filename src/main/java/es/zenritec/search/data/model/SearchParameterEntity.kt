/*
 * Groups the search text, paging details and total match count sent back with a search result.
 */
package es.zenritec.search.data.model

import com.google.gson.annotations.SerializedName

data class SearchParameterEntity(
    @SerializedName("search_by")
    val searchPattern: SearchPatternEntity,
    @SerializedName("page")
    var page: SearchPageEntity,
    @SerializedName("total_matches")
    var totalMatches: Long = 0L
)
