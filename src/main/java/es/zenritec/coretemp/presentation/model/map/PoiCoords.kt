/*
 * Holds a map point's latitude and longitude, kept as strings and mapped by SerializedName.
 */
package es.zenritec.coretemp.presentation.model.map

import com.google.gson.annotations.SerializedName

data class PoiCoords(
        @SerializedName("latitude")
        val latitude: String,
        @SerializedName("longitude")
        val longitude: String
) {

}
