/*
 * Gson model of one history entry. Its poiId may be null, and LocationEntityMapper turns that into
 * an empty string.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class LocationHistoryInfoResponseEntity(
    @SerializedName("datetime") val dateTime: String,
    @SerializedName("location") val location: LocationResponseEntity,
    @SerializedName("poi_id") val poiId: String?
)
