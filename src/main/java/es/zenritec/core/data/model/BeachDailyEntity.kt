/*
 * Daily beach data that holds only the water temperature, null by default.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class BeachDailyEntity(
    @SerializedName("water_temperature") val water: TemperatureEntity? = null
)
