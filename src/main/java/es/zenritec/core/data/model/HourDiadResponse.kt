/*
 * Gson wrapper that reads the "HourlyPeriods" array into the hourly list.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Plain class rather than data class, so equality is by identity.
 */
class HourDiadResponse(
    @SerializedName("HourlyPeriods") val hourly: List<HourDIADEntity>
)
