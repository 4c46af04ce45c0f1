/*
 * One altitude option for a station, with altitude and coordinates kept as strings, plus an
 * is_selected flag.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class AltitudesEntity(
    @SerializedName("altitude") var altitude: String,
    @SerializedName("station_id") var stationId: String,
    @SerializedName("is_selected") var isSelected: Boolean,
    @SerializedName("latitude") var latitude: String,
    @SerializedName("longitude") var longitude: String
)
