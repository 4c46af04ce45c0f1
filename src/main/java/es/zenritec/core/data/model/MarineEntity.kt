/*
 * Gson model for one marine time step, mapping snake_case JSON keys such as "ground_swell" to
 * camelCase properties.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Totals, ground swell and wind waves all use MarineSwellEntity and differ only by key; every
 * field is nullable, so absent keys are left null.
 */
data class MarineEntity(
    @SerializedName("timestamp") val timeStamp: TimeStampEntity?,
    @SerializedName("totals") val totals: MarineSwellEntity?,
    @SerializedName("ground_swell") val groundSwell: MarineSwellEntity?,
    @SerializedName("wind_waves") val windWaves: MarineSwellEntity?,
    @SerializedName("wind") val wind: WindEntity?,
    @SerializedName("sea_level_pressure") val levelPressure: PressureEntity?,
    @SerializedName("sea_water_temperature") val waterTemperature: TemperatureEntity?
)
