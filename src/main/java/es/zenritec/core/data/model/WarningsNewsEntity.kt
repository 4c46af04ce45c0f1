/*
 * Describes one news item, with the JSON key link read into url, the boolean video into isVideo
 * and id as a Long.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class WarningsNewsEntity(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("link")
    val url: String,
    @SerializedName("video")
    val isVideo: Boolean
)
