/*
 * Gson model pairing a point of interest with its current conditions. Both keys are declared as
 * non-null types.
 */
package es.zenritec.layoutcurrentconditions.data.model

import com.google.gson.annotations.SerializedName

import es.zenritec.core.data.model.CurrentConditionsEntity
import es.zenritec.core.data.model.PoiEntity

data class WeatherPoiEntity(
    @SerializedName("poi") val poi: PoiEntity,
    @SerializedName("current_conditions") val currentConditions: CurrentConditionsEntity
)
