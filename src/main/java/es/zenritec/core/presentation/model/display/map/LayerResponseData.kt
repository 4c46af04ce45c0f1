/*
 * Pairs one layer's description with its list of latest entries; equality and hashing delegate to
 * LayerInfoData and to the list, which compares LatestInfoData elements in order.
 */
package es.zenritec.core.presentation.model.display.map

import com.google.gson.annotations.SerializedName

class LayerResponseData(
    @SerializedName("layer") private var layer: LayerInfoData,
    @SerializedName("latest") var latest: List<LatestInfoData>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayerResponseData) return false
        if (layer != other.layer) return false
        if (latest != other.latest) return false

        return true
    }

    override fun hashCode(): Int {
        var result = layer.hashCode()
        // List hashCode depends on element order, so the same entries in another order hash
        // differently.
        result = 31 * result + latest.hashCode()
        return result
    }

    override fun toString(): String {
        return "LayerResponseData(layer=$layer, latest=$latest)"
    }
}
