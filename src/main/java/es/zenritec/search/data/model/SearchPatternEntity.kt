/*
 * Search text read from the "text" key of "search_by".
 */
package es.zenritec.search.data.model

import com.google.gson.annotations.SerializedName

data class SearchPatternEntity(
    @SerializedName("text")
    val text: String
)
