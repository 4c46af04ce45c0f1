/*
 * Gson-mapped detail that pairs a time string with the JSON "name", exposed as imageName.
 */
package es.zenritec.maps.data.model

import com.google.gson.annotations.SerializedName

data class MapDetailEntity(
    @SerializedName("time") val time: String,
    @SerializedName("name") val imageName: String
)
