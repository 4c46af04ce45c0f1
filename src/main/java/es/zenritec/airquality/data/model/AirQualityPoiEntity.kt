/*
 * Gson-mapped point of interest holding its name plus the region id and urlized region strings.
 */
package es.zenritec.airquality.data.model

import com.google.gson.annotations.SerializedName

data class AirQualityPoiEntity(
    @SerializedName("name") val name: String,
    @SerializedName("region_id") val regionId: String,
    @SerializedName("region_urlized") val regionUrl: String
)
