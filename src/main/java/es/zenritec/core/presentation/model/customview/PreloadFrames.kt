/*
 * Frame preloading settings with no constructor arguments: depth starts as null and allFrames as
 * true. equals and hashCode compare both fields, and LayerDisplayModel relies on them for its own
 * equality.
 */
package es.zenritec.core.presentation.model.customview

import com.google.gson.annotations.SerializedName

class PreloadFrames {
    @SerializedName(value = "depth") private val depth: Int? = null
    @SerializedName(value = "ALL_FRAMES") private val allFrames: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreloadFrames) return false
        if (depth != other.depth) return false
        return allFrames == other.allFrames
    }

    override fun hashCode(): Int {
        // A null depth counts as 0, so null and 0 with allFrames true both hash to 1231 but are
        // not equal.
        var result = depth ?: 0
        result = 31 * result + allFrames.hashCode()
        return result
    }

    override fun toString(): String {
        return "PreloadFrames(depth=$depth, allFrames=$allFrames)"
    }
}
