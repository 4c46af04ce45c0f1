/*
 * Current sea state, where the JSON "water_temperature" key fills the property named water.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class BeachCurrentEntity(
    @SerializedName("waves") var waves: BeachCurrentDataEntity?,
    @SerializedName("water_temperature") var water: TemperatureEntity?
)
