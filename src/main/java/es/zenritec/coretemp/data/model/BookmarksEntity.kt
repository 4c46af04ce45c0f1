package es.zenritec.coretemp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Bookmark model entity with its notifications
 */
data class BookmarksEntity(
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "notifications") val notifications: List<String>?,
)
