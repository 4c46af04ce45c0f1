/*
 * Gson-mapped response pairing one point of interest with a single station rather than a list.
 */
package es.zenritec.airquality.data.model

import com.google.gson.annotations.SerializedName

data class AirQualityRegionEntity(
    @SerializedName("poi") val poi: AirQualityPoiEntity,
    @SerializedName("station") val station: AirQualityStationsEntity
)
