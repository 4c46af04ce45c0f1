/*
 * Gson model for the "current" block, whose poi may be null.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class LocationHistoryCurrentPoiResponseEntity(
    @SerializedName("poi") val poi: PoiEntity?
)
