/*
 * Data shape read by Gson, with an auto-centering flag and a list of weather points for a map.
 */
package es.zenritec.core.presentation.model.map

import com.google.gson.annotations.SerializedName

data class PoiMapDisplayModel(
    @SerializedName("autoCenter")
    private val autoCenter: Boolean,
    @SerializedName("pois")
    private val pois: List<MapWeatherPoiDisplayModel>
)
