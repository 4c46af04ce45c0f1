/*
 * One day of the daily coordinates response, with its stamp and type readings; null types give a
 * day with no pollen entries.
 */
package es.zenritec.pollen.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.TimeStampEntity

data class PollenDailyForecastEntity(
    @SerializedName("timestamp")
    val timestamp: TimeStampEntity,
    @SerializedName("pollen_types")
    val types: List<PollenTypeEntity>?
)
