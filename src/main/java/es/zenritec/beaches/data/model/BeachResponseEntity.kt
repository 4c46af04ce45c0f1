/*
 * Gson model for a full beach list response: the request parameters plus one BeachDataEntity per
 * beach.
 */
package es.zenritec.beaches.data.model

import com.google.gson.annotations.SerializedName

import es.zenritec.coretemp.data.model.ApiParametersResponseEntity

data class BeachResponseEntity(
    @SerializedName("parameters") val parameters: ApiParametersResponseEntity,
    @SerializedName("beaches") val beaches: List<BeachDataEntity>,
)
