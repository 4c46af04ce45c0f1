/*
 * Gson-mapped list response holding the API parameters block and the spots, each parsed as
 * PoiSeaSportDataEntity.
 */
package es.zenritec.seasports.data.model

import com.google.gson.annotations.SerializedName

import es.zenritec.coretemp.data.model.ApiParametersResponseEntity

data class PoiSeaSportResponseEntity(
    @SerializedName("parameters")
    val parameters: ApiParametersResponseEntity,
    @SerializedName("spots")
    val spots: List<PoiSeaSportDataEntity>
)
