/*
 * Frame preload settings that Gson maps from the JSON keys "depth" and "ALL_FRAMES".
 */
package es.zenritec.coretemp.presentation.model.customview

import com.google.gson.annotations.SerializedName

data class PreloadFrames(
    @SerializedName("depth")
    val depth: Int? = null,
    @SerializedName("ALL_FRAMES")
    val allFrames: Boolean = true
)
