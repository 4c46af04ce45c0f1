/*
 * Gson model that pairs the list of history entries with an optional current POI block.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class LocationHistoryResponseEntity(
    @SerializedName("history") val history: List<LocationHistoryInfoResponseEntity>,
    @SerializedName("current") val current: LocationHistoryCurrentPoiResponseEntity?
)
