/*
 * Holds one area together with the list of warnings issued for it, with the JSON key warnings read
 * into warningList.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class WarningAreaEntity(
    @SerializedName("area")
    val area: AreaEntity,
    @SerializedName("warnings")
    val warningList: List<WarningEntity>
)
