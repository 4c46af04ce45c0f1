/*
 * Gson model pairing a numeric id with a string media id.
 */
package es.zenritec.video.data.model

import com.google.gson.annotations.SerializedName

data class VideoForecastEntityResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("mediaId")
    val mediaId: String
)
