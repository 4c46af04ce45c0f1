/*
 * Gson model that holds the ski info and the point-of-interest data of one response.
 */
package es.zenritec.ski.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.PoiEntity
import es.zenritec.core.data.model.SkiInfoEntity

data class SkiInfoResponse(
    @SerializedName("ski_info")
    val skiInfo: SkiInfoEntity,
    @SerializedName("poi")
    val poiInfo: PoiEntity
)
