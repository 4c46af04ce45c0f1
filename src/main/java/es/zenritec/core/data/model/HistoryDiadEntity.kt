/*
 * Gson model for one history entry: a raw timestamp string plus optional max/min temperature.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class HistoryDiadEntity(
    @SerializedName("timestamp") val time: String,
    @SerializedName("temperature") val temperature: TemperatureDIADMaxMinEntity?
)
