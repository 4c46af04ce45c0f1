package es.zenritec.coretemp.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.PoiEntity

/**
 * Model class used on response to share poi info
 */
data class LocationHistoryCurrentPoiResponseEntity(
    @SerializedName(value = "poi") val poi: PoiEntity?
)
