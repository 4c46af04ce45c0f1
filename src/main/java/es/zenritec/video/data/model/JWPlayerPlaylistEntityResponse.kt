/*
 * Gson model of a playlist response, same shape as the media response.
 */
package es.zenritec.video.data.model

import com.google.gson.annotations.SerializedName

data class JWPlayerPlaylistEntityResponse(
    @SerializedName("playlist")
    val playlist: List<JWPlayerVideoEntityResponse>
)
