package es.zenritec.coretemp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Model class for a location history entry in a backend response
 */
data class LocationHistoryInfoResponseEntity(
    @SerializedName(value = "datetime") val dateTime: String,
    @SerializedName(value = "location") val location: LocationResponseEntity,
    @SerializedName(value = "poi_id") val poiId: String?
)
