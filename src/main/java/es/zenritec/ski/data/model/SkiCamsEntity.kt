/*
 * Gson model for one ski cam: its name, a timestamp and an image URL, read from the JSON keys
 * shown.
 */
package es.zenritec.ski.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.TimeStampEntity

data class SkiCamsEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("timestamp")
    val timestamp: TimeStampEntity,
    @SerializedName("image_url")
    val imageUrl: String,
)
