/*
 * Gson-mapped zoom report: a zoom level plus a limitExceeded flag kept as text, with equality and
 * hashing over both fields.
 */
package es.zenritec.core.presentation.model.display.map

import com.google.gson.annotations.SerializedName

class ZoomResponseDisplayModel(
    @SerializedName("zoom") var zoom: Int,
    @SerializedName("limitExceeded") private var limitExceeded: String,
) {
    override fun hashCode(): Int {
        var result: Int = zoom
        result *= 31
        result += limitExceeded.hashCode()
        return result
    }

    override fun toString(): String {
        return "ZoomResponseDisplayModel(zoom=$zoom, limitExceeded=$limitExceeded)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZoomResponseDisplayModel) return false
        if (this.zoom != other.zoom) return false
        // limitExceeded is compared as a string, so "true" and "TRUE" count as different
        // responses.
        if (this.limitExceeded != other.limitExceeded) return false
        return true
    }
}
