/*
 * Response of the daily coordinates call; a null forecast maps to no days.
 */
package es.zenritec.pollen.data.model

import com.google.gson.annotations.SerializedName

data class PollenDailyEntity(
    @SerializedName("forecast")
    val forecast: List<PollenDailyForecastEntity>?
)
