/*
 * Summarizes warnings, reading geographical into regionList, max_severity into severity and areas
 * into areaList; only regionList is declared nullable.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class WarningInfoEntity(
    @SerializedName("geographical")
    val regionList: List<RegionEntity>?,
    @SerializedName("max_severity")
    val severity: Int,
    @SerializedName("count")
    val count: Int,
    @SerializedName("areas")
    val areaList: List<WarningAreaEntity>
)
