package es.zenritec.pss.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.PSSPeriodsEntity
import es.zenritec.core.data.model.PoiEntity

/**
 * Class defining the service response.
 */
data class PssEntityResponse(
    @SerializedName("poi")
    val poi: PoiEntity,
    @SerializedName("pss")
    val pss: PSSPeriodsEntity
)
