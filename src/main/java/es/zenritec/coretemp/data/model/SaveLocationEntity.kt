/*
 * Holds a latitude and longitude pair as strings, which Gson writes under the same keys.
 */
package es.zenritec.coretemp.data.model

import com.google.gson.annotations.SerializedName

data class SaveLocationEntity(
        @SerializedName("latitude") val latitude: String,
        @SerializedName("longitude") val longitude: String
)
