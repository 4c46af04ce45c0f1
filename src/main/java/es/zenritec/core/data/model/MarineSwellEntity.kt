/*
 * Groups one swell reading: height, period and direction, each a nested entity filled from its own
 * JSON key and left null when that key is absent.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

class MarineSwellEntity {
    @SerializedName("swell_height")
    var swellHeight: MarineMetersEntity? = null
        private set
    @SerializedName("swell_period")
    var swellPeriod: MarinePeriodEntity? = null
        private set
    @SerializedName("swell_direction")
    var swellDirection: MarineDirectionEntity? = null
        private set

    override fun toString() = "MarineSwellEntity(swellHeight=$swellHeight, swellPeriod=$swellPeriod, swellDirection=$swellDirection)"
    /**
     * Folds the three hashes with factor 31, counting a null part as 0. Two swells that are equal
     * part by part, through each part's own equals, therefore get the same hash.
     */
    override fun hashCode() = ((swellHeight?.hashCode() ?: 0)*31 + (swellPeriod?.hashCode() ?: 0))*31 + (swellDirection?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarineSwellEntity) return false

        if (swellHeight != other.swellHeight) return false
        if (swellPeriod != other.swellPeriod) return false
        if (swellDirection != other.swellDirection) return false

        return true
    }
}
