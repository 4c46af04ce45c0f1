/*
 * Gson pairs one area's summary with the list of warnings given under it.
 */
package es.zenritec.warnings.data.model

import com.google.gson.annotations.SerializedName

data class WarningAreaEntity(
    @SerializedName("area") val area: AreaEntity,
    @SerializedName("warnings") val warningList: List<WarningEntity>
)
