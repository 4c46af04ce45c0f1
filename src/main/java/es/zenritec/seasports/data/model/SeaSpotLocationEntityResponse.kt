/*
 * Gson-mapped location response pairing one point of interest with a list of marine entries, not a
 * single one.
 */
package es.zenritec.seasports.data.model

import com.google.gson.annotations.SerializedName

import es.zenritec.core.data.model.MarineEntity
import es.zenritec.core.data.model.PoiEntity

data class SeaSpotLocationEntityResponse(
    @SerializedName("poi")
    val poi: PoiEntity,
    @SerializedName("marine")
    val marine: List<MarineEntity>
)
