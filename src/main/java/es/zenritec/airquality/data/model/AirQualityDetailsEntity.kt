/*
 * Gson-mapped response pairing one point of interest with the list of its stations.
 */
package es.zenritec.airquality.data.model

import com.google.gson.annotations.SerializedName

data class AirQualityDetailsEntity(
    @SerializedName("poi") val poi: AirQualityPoiEntity,
    @SerializedName("stations") val stations: List<AirQualityStationsEntity>
)
