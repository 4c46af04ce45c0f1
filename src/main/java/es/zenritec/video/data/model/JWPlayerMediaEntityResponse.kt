/*
 * Gson model of a response whose playlist field holds video items.
 */
package es.zenritec.video.data.model

import com.google.gson.annotations.SerializedName

data class JWPlayerMediaEntityResponse(
    @SerializedName("playlist")
    val playlist: List<JWPlayerVideoEntityResponse>
)
