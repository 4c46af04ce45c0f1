/*
 * One forecast day of the region response; its types are mapped like the current day's and ranked
 * under the response-wide off-season flag.
 */
package es.zenritec.pollen.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.PollenLevelInfoEntity
import es.zenritec.core.data.model.TimeStampEntity

data class PollenForecastEntity(
    @SerializedName("timestamp")
    val timestamp: TimeStampEntity,
    @SerializedName("max_level")
    val maxLevel: PollenLevelInfoEntity,
    @SerializedName("types")
    val types: List<PollenLevelInfoEntity>
)
