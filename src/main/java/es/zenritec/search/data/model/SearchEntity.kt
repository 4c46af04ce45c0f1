/*
 * Gson model of a search response: the query parameters plus the list of POIs under "pois".
 */
package es.zenritec.search.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.PoiEntity

data class SearchEntity(
    @SerializedName("parameters")
    val parameters: SearchParameterEntity,
    @SerializedName("pois")
    val poiList: List<PoiEntity> = listOf()
)
