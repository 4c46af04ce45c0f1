/*
 * Holds the map's point list and its autoCenter flag; withPois builds a new model that keeps the
 * given model's autoCenter but uses the passed points.
 */
package es.zenritec.coretemp.presentation.model.map

import com.google.gson.annotations.SerializedName

data class PoiMapDisplayModel(
    @SerializedName("autoCenter")
    val autoCenter: Boolean = true,
    @SerializedName("pois")
    val pois: List<MapPoiDisplayModel> = listOf()
) {
    companion object {
        fun withPois(model: PoiMapDisplayModel, pois: ArrayList<MapPoiDisplayModel>) =
            PoiMapDisplayModel(model.autoCenter, pois)
    }
}
