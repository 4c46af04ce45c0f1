/*
 * Gson model of one location response: a layout list of boxes, plus an optional point of interest
 * and optional current conditions. Those two are body properties, not constructor parameters, so
 * the class writes its own equals, hashCode and toString to cover all three fields.
 */
package es.zenritec.layoutcurrentconditions.data.model

import com.google.gson.annotations.SerializedName

import es.zenritec.core.data.model.CurrentConditionsEntity
import es.zenritec.core.data.model.PoiEntity

class LocationDataEntity(
    @SerializedName("layout") val layout: List<BoxEntity>
) {
    /**
     * Set to null in code, so only reflective deserialization such as Gson's can give this val
     * another value.
     */
    @SerializedName("poi")
    val poiEntity: PoiEntity? = null

    @SerializedName("current_conditions")
    val currentConditions: CurrentConditionsEntity? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationDataEntity) return false
        if (layout != other.layout) return false
        if (poiEntity != other.poiEntity) return false
        if (currentConditions != other.currentConditions) return false
        return true
    }

    /**
     * Combines the three fields with the usual 31 multiplier and uses 0 for a null poi or null
     * conditions, so that it stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = layout.hashCode()
        result = 31 * result + (poiEntity?.hashCode() ?: 0)
        result = 31 * result + (currentConditions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LocationDataEntity(layout=$layout, poiEntity=$poiEntity, currentConditions=$currentConditions)"
    }
}
