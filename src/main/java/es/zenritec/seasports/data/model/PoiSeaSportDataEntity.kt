/*
 * Gson-mapped record for one spot: a point of interest with its marine data. Only
 * currentConditions is declared nullable, so a null or missing value is allowed there.
 */
package es.zenritec.seasports.data.model

import com.google.gson.annotations.SerializedName

import es.zenritec.core.data.model.CurrentConditionsEntity
import es.zenritec.core.data.model.MarineEntity
import es.zenritec.core.data.model.PoiEntity

data class PoiSeaSportDataEntity(
    @SerializedName("poi")
    val poi: PoiEntity,
    @SerializedName("marine")
    val marine: MarineEntity,
    @SerializedName("current_conditions")
    val currentConditions: CurrentConditionsEntity?
)
