/*
 * Gson model for one station in a list: a point of interest plus optional ski info and current
 * conditions.
 */
package es.zenritec.ski.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.CurrentConditionsEntity
import es.zenritec.core.data.model.PoiEntity
import es.zenritec.core.data.model.SkiInfoEntity

/**
 * Callers must handle a null skiInfo and a null currentConditions.
 */
data class SkiStationDataEntity(
    @SerializedName("poi")
    val poi: PoiEntity,
    @SerializedName("ski_info")
    val skiInfo: SkiInfoEntity?,
    @SerializedName("current_conditions")
    val currentConditions: CurrentConditionsEntity?
)
