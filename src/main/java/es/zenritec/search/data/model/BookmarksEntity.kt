/*
 * Gson-mapped bookmark request body whose notifications list may be null, not just empty.
 */
package es.zenritec.search.data.model

import com.google.gson.annotations.SerializedName

data class BookmarksEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("notifications")
    val notifications : List<String>?
)
