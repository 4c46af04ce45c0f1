/*
 * Gson model that pairs a point of interest with the list of its ski cams.
 */
package es.zenritec.ski.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.PoiEntity

data class SkiCamsResponse(
    @SerializedName("poi")
    val poiEntity: PoiEntity,
    @SerializedName("ski_cams")
    val skiCams: List<SkiCamsEntity>
)
