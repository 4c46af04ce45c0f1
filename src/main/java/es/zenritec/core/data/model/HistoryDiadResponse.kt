/*
 * Gson wrapper that reads the "history" array into a list of HistoryDiadEntity.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class HistoryDiadResponse(
    @SerializedName("history") val history: List<HistoryDiadEntity>
)
