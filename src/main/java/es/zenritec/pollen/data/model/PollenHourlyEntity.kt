/*
 * One hourly reading at coordinates, with a stamp and optional type readings; the hourly mapper
 * reads only the types.
 */
package es.zenritec.pollen.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.TimeStampEntity

data class PollenHourlyEntity(
    @SerializedName("timestamp")
    val timestamp: TimeStampEntity,
    @SerializedName("pollen_types")
    val types: List<PollenTypeEntity>?,
)
