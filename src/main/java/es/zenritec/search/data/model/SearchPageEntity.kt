/*
 * Search paging info: offset, limit, result count and whether this is the last page.
 */
package es.zenritec.search.data.model

import com.google.gson.annotations.SerializedName

data class SearchPageEntity(
    @SerializedName("offset")
    var offset: Int,
    @SerializedName("limit")
    var limit: Int,
    @SerializedName("num_results")
    var numResults: Int,
    @SerializedName("last")
    var isLast: Boolean
)
