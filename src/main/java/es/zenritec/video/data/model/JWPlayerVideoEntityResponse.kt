/*
 * Gson model of one playlist video item, with mediaId read from the JSON field mediaid;
 * RelatedVideoEntityMapper turns it into RelatedVideoData, choosing a link from sources.
 */
package es.zenritec.video.data.model

import com.google.gson.annotations.SerializedName

data class JWPlayerVideoEntityResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("mediaid")
    val mediaId: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("sources")
    val sources: List<JWPlayerMediaSourceEntityResponse>
)
