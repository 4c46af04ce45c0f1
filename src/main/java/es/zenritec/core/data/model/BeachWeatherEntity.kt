/*
 * Holds one beach forecast entry: a timestamp, optional morning and afternoon sections, and a
 * daily section.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only the timestamp has a non-null type, and no property has a default value.
 */
data class BeachWeatherEntity(
    @SerializedName(value = "timestamp") val timestamp: TimeStampEntity,
    @SerializedName(value = "morning") val morning: BeachWeatherInfoEntity?,
    @SerializedName(value = "afternoon") val afternoon: BeachWeatherInfoEntity?,
    @SerializedName(value = "daily") val daily: BeachDailyEntity?
)
