/*
 * Gson reads paging data: the result count from "num_results" and the "last" flag.
 */
package es.zenritec.coretemp.data.model

import com.google.gson.annotations.SerializedName

data class PageResponseEntity(
        @SerializedName("num_results") var numResults: Int,
        @SerializedName("last") var last: Boolean
)
