/*
 * Gson-mapped item with an id, name, type, geolocation, altitude list and region list; several
 * Kotlin names differ from their JSON keys.
 */
package es.zenritec.maps.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.AltitudesEntity
import es.zenritec.core.data.model.GeoLocationEntity
import es.zenritec.core.data.model.RegionEntity

/**
 * JSON "urlized" maps to url, "geoposition" to geoLocation and "geographical" to regionList.
 */
data class ViewPortItemsEntity(
    @SerializedName("id") val id: String,
    @SerializedName("urlized") val url: String,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("geoposition") val geoLocation: GeoLocationEntity,
    @SerializedName("altitudes") val altitudes: List<AltitudesEntity>,
    @SerializedName("geographical") val regionList: List<RegionEntity>
)
