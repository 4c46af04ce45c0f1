package es.zenritec.coretemp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Model class backend response used on response to get history of locations
 */
data class LocationHistoryResponseEntity(
    @SerializedName(value = "history") val history: List<LocationHistoryInfoResponseEntity>,
    @SerializedName(value = "current") val current: LocationHistoryCurrentPoiResponseEntity?
)
