/*
 * Gson-mapped layer description (id, opacity, url) with hand-written equality over all three
 * fields and a hashCode built from the same ones.
 */
package es.zenritec.core.presentation.model.display.map

import com.google.gson.annotations.SerializedName

class LayerInfoData(
    @SerializedName("id") private var id: String,
    @SerializedName("opacity") private var opacity: Float,
    @SerializedName("url") private var url: String,
) {

    override fun hashCode(): Int {
        var result: Int = id.hashCode()
        result *= 31
        result += opacity.hashCode()
        result *= 31
        result += url.hashCode()
        return result
    }

    override fun toString(): String {
        return "LayerInfoData(id=$id, opacity=$opacity, url=$url)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayerInfoData) return false
        if (this.id != other.id) return false
        // compareTo is used instead of ==, so NaN equals NaN while 0.0f and -0.0f differ, which
        // matches Float.hashCode working on the float's bits.
        if (this.opacity.compareTo(other.opacity) != 0) return false
        if (this.url != other.url) return false
        return true
    }
}
