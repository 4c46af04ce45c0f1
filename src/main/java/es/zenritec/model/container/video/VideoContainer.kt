/*
 * Holds video metadata that Gson maps from the annotated JSON keys. Every field is nullable and
 * defaults to null, so an absent key leaves its field null.
 */
package es.zenritec.model.container.video

import com.google.gson.annotations.SerializedName

data class VideoContainer(
        @SerializedName("brightcove_id") var brightcoveId: String? = null,
        @SerializedName("title") var title: String? = null,
        @SerializedName("short_description") var shortDescription: String? = null,
        @SerializedName("long_description") var longDescription: String? = null,
        @SerializedName("thumbnail") var thumbnail: String? = null
)
