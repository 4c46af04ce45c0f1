/*
 * Gson reads one top-level warnings entry: its regions, overall maximum severity and count, and
 * the warning groups for each area.
 */
package es.zenritec.warnings.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.RegionEntity

data class WarningInfoEntity(
    @SerializedName("geographical") val regionList: List<RegionEntity>?,
    @SerializedName("max_severity") val severity: Int,
    @SerializedName("count") val count: Int,
    @SerializedName("areas") val areaList: List<WarningAreaEntity>
)
