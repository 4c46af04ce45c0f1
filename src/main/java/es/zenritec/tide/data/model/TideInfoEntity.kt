/*
 * Holds the response's extremes and heights lists, which the repository maps into point and line
 * data.
 */
package es.zenritec.tide.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.TideEntity

data class TideInfoEntity(
    @SerializedName("extremes")
    val extremes: List<TideEntity>,
    @SerializedName("heights")
    val heights: List<TideEntity>
)
