/*
 * Same envelope as BeachResponseEntity, except that each beach entry is the minimal form without
 * current conditions.
 */
package es.zenritec.beaches.data.model

import com.google.gson.annotations.SerializedName

import es.zenritec.coretemp.data.model.ApiParametersResponseEntity

data class MinimalBeachResponseEntity(
    @SerializedName("parameters") val parameters: ApiParametersResponseEntity,
    @SerializedName("beaches") val beaches: List<MinimalBeachDataEntity>,
)
