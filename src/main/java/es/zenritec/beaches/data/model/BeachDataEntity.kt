/*
 * Gson model for one beach entry, with a required point of interest; beach information and current
 * conditions are nullable, so either may be missing from the JSON.
 */
package es.zenritec.beaches.data.model

import com.google.gson.annotations.SerializedName

import es.zenritec.core.data.model.BeachInformationEntity
import es.zenritec.core.data.model.CurrentConditionsEntity
import es.zenritec.core.data.model.PoiEntity

data class BeachDataEntity(
    @SerializedName("poi") val poi: PoiEntity,
    @SerializedName("beach_information") val beachInformation: BeachInformationEntity?,
    @SerializedName("current_conditions") val currentConditions: CurrentConditionsEntity?
)
