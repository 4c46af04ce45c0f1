/*
 * Gson reads one image entry, mapping mytype and time_cr to camel-case properties.
 */
package es.zenritec.home.model

import com.google.gson.annotations.SerializedName

data class ImageWebCam(
    val filename: String,
    @SerializedName("mytype") val myType: String,
    val name: String,
    @SerializedName("time_cr") val timeCr: String
)
