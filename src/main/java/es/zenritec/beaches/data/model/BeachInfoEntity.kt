/*
 * Top-level Gson model that pairs a beach's point of interest with its optional detailed
 * information.
 */
package es.zenritec.beaches.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.PoiEntity

data class BeachInfoEntity(
    @SerializedName("poi")
    val poi: PoiEntity,
    @SerializedName("beach_information")
    val beachInformation: BeachFullInformationEntity?
)
