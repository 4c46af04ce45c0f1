/*
 * Gson maps base_images_url to baseImagesUrl. Count is kept as a String and is not derived from
 * the webcams list.
 */
package es.zenritec.home.model

import com.google.gson.annotations.SerializedName

data class SkiWebCams(
    @SerializedName("base_images_url") val baseImagesUrl: String,
    val count: String,
    val webcams: List<ImageWebCam>
)
