/*
 * Lighter form of BeachDataEntity, holding a minimal point of interest and optional beach
 * information but no current conditions.
 */
package es.zenritec.beaches.data.model

import com.google.gson.annotations.SerializedName

import es.zenritec.core.data.model.BeachInformationEntity
import es.zenritec.core.data.model.MinimalPoiEntity

data class MinimalBeachDataEntity(
    @SerializedName("poi") val poi: MinimalPoiEntity,
    @SerializedName("beach_information") val beachInformation: BeachInformationEntity?
)
