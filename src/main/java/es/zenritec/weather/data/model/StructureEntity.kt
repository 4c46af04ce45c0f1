/*
 * Gson model for one layout entry, holding a type, an id and a WeatherListEntity payload.
 */
package es.zenritec.weather.data.model

import com.google.gson.annotations.SerializedName

data class StructureEntity(
    @SerializedName("type") private val type: String?,
    @SerializedName("id") private val id: String?,
    @SerializedName("payload") private val payload: WeatherListEntity
)
