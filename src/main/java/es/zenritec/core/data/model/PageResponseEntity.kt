/*
 * Gson model of paging info: the result count and whether this is the last page.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class PageResponseEntity(
    @SerializedName("num_results") val numResults: Int,
    @SerializedName("last") val last: Boolean
)
