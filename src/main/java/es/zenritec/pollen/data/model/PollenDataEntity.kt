/*
 * Region response: regions, a stamp, the overall and per-type levels, an off-season flag and an
 * optional forecast. The details mapper lists its types and forecast days, and offSeason sets
 * every level to 0.
 */
package es.zenritec.pollen.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.PollenLevelInfoEntity
import es.zenritec.core.data.model.RegionEntity
import es.zenritec.core.data.model.TimeStampEntity

data class PollenDataEntity(
    @SerializedName("geographical")
    val regionList: List<RegionEntity>,
    @SerializedName("timestamp")
    val timestamp: TimeStampEntity,
    @SerializedName("max_level")
    val maxLevel: PollenLevelInfoEntity,
    @SerializedName("types")
    val types: List<PollenLevelInfoEntity>,
    @SerializedName("off_season")
    val offSeason: Boolean,
    @SerializedName("forecast")
    val forecast: List<PollenForecastEntity>?
)
