/*
 * Gson model of a latitude and longitude pair, both held as strings.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class SaveLocationEntity(
    @SerializedName("latitude")  val latitude: String,
    @SerializedName("longitude")  val longitude: String
)
