/*
 * Gson model that pairs a PoiEntity with its list of layout StructureEntity entries.
 */
package es.zenritec.weather.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.PoiEntity

data class WeatherStructureEntity(
    @SerializedName("poi") private val poi: PoiEntity,
    @SerializedName("layout") private val layout: List<StructureEntity>
)
