/*
 * Gson wrapper for the daily forecast list.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * The list is read from the "longterm" key.
 */
data class DayDiadResponse(
    @SerializedName("longterm")
    val daily: List<DayDIADEntity>
)
