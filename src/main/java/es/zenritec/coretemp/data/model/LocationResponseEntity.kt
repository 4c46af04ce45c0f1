package es.zenritec.coretemp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Model class backend response used on response to share info about latitude and longitude
 */
data class LocationResponseEntity(
    @SerializedName(value = "latitude") val latitude: String,
    @SerializedName(value = "longitude") val longitude: String
)
