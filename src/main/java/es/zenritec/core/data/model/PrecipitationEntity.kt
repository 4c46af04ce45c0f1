/*
 * Gson-mapped precipitation object whose rain, snow, probability and kind parts stay null when
 * absent.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class PrecipitationEntity(
    @SerializedName("rain") val rain: RainEntity?,
    @SerializedName("snow") val snow: SnowEntity?,
    @SerializedName("probability") val probability: PercentEntity?,
    @SerializedName("kind") val kind: KindEntity?,
)
