/*
 * Optional activity and sector lists, in which both the lists and their elements may be null.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class SkiExtraEntity(
    @SerializedName("activities") val activities: List<SkiExtraInfoEntity?>?,
    @SerializedName("sectors") val sectors: List<SkiExtraInfoEntity?>?,
)
