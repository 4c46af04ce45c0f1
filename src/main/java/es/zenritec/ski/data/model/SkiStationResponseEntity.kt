/*
 * Gson model for a station list response: a parameters block and the list of matching station
 * entries.
 */
package es.zenritec.ski.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.coretemp.data.model.ApiParametersResponseEntity

data class SkiStationResponseEntity(
    @SerializedName("parameters")
    val parameters: ApiParametersResponseEntity,
    @SerializedName("ski_stations")
    val skiStations: List<SkiStationDataEntity>
)
