/*
 * Full point of interest read from JSON. As a data class, its equals, hashCode, toString and copy
 * come from all seven constructor values, including the altitude and region lists.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class PoiEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("urlized")
    val url:String,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("geoposition")
    val geoLocation: GeoLocationEntity,
    @SerializedName("altitudes")
    val altitudes: List<AltitudesEntity>,
    @SerializedName("geographical")
    val regionList: List<RegionEntity>
)
