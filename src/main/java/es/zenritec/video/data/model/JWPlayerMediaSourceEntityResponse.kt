/*
 * Gson model of one playable file of a video, width possibly absent.
 */
package es.zenritec.video.data.model

import com.google.gson.annotations.SerializedName

data class JWPlayerMediaSourceEntityResponse(
    @SerializedName("file")
    val file: String,
    @SerializedName("width")
    val width: Int?
)
