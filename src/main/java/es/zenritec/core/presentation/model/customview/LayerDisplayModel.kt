/*
 * Carries one layer's settings with Gson key names: the constructor sets id, url and opacity, and
 * the body fixes limitZoom, tileSmoothing and a default PreloadFrames. All fields are private and
 * have no getters. equals and hashCode use the same six fields, so equal objects always hash
 * alike.
 */
package es.zenritec.core.presentation.model.customview

import com.google.gson.annotations.SerializedName

class LayerDisplayModel(
    @SerializedName(value = "id") private val id: String,
    @SerializedName(value = "url") private val url: String,
    @SerializedName(value = "opacity") private val opacity: Float
) {
    @SerializedName(value = "limitZoom") private val limitZoom: Boolean = false
    @SerializedName(value = "tileSmoothing") private val tileSmoothing: Boolean = true
    /**
     * The JSON key is preloadFrames, not the property name. Equality here depends on
     * PreloadFrames.equals.
     */
    @SerializedName(value = "preloadFrames") private val preloadFramesDepth = PreloadFrames()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayerDisplayModel) return false
        if (id != other.id) return false
        if (url != other.url) return false
        // Float.compareTo treats NaN as equal to NaN and 0.0f as unequal to -0.0f, matching
        // Float.hashCode below.
        if (opacity.compareTo(other.opacity) != 0) return false
        if (limitZoom != other.limitZoom) return false
        if (tileSmoothing != other.tileSmoothing) return false
        if (preloadFramesDepth != other.preloadFramesDepth) return false
        return true
    }

    /**
     * Each field is folded in as 31 * result + hash, and Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + opacity.hashCode()
        result = 31 * result + limitZoom.hashCode()
        result = 31 * result + tileSmoothing.hashCode()
        result = 31 * result + preloadFramesDepth.hashCode()
        return result
    }

    override fun toString(): String {
        return "LayerDisplayModel(id=$id, url=$url, opacity=$opacity, limitZoom=$limitZoom, tileSmoothing=$tileSmoothing, preloadFramesDepth=$preloadFramesDepth)"
    }
}
