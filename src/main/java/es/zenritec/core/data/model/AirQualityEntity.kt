/*
 * Groups two air quality readings, European and EPA normative, each of which may be null.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class AirQualityEntity(
    @SerializedName("european_normative") var europeanNormative: AirQualityNormativeEntity?,
    @SerializedName("epa_normative") var epaNormative: AirQualityNormativeEntity?
)
