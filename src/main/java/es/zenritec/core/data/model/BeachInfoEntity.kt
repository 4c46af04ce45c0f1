/*
 * Top-level beach record with a non-null poi, plus optional information and an optional list of
 * weather entries.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class BeachInfoEntity(
    @SerializedName("poi") var poi: PoiEntity,
    @SerializedName("beach_information") var beachInformation: BeachInformationEntity?,
    @SerializedName("beach_weather") var beachWeather: List<BeachWeatherEntity>?
)
