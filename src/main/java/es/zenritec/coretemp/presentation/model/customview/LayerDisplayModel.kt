/*
 * Map layer settings serialized by Gson.
 */
package es.zenritec.coretemp.presentation.model.customview

import com.google.gson.annotations.SerializedName

/**
 * Gson uses each SerializedName key, so preloadFramesDepth appears as preloadFrames; omitted
 * constructor arguments take the defaults shown.
 */
data class LayerDisplayModel (
    @SerializedName("id")
    val id: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("opacity")
    val opacity: Float,

    @SerializedName("limitZoom")
    val limitZoom: Boolean = false,

    @SerializedName("tileSmoothing")
    val tileSmoothing: Boolean = true,

    @SerializedName("preloadFrames")
    val preloadFramesDepth: PreloadFrames = PreloadFrames()
)
