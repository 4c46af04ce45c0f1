/*
 * Gson model whose results list holds region entities that findRegion can search.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class MunicipalitiesResponseEntity(
    @SerializedName("results") val results: List<RegionEntity>
)
