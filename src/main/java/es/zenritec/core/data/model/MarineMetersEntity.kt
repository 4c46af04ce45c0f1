/*
 * Holds a length read from JSON under "meters" and "feet". Two instances are equal only when both
 * values match, with null matching null.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

class MarineMetersEntity {
    @SerializedName("meters")
    var meters: Float? = null
        private set
    /**
     * Feet is private with no getter, so callers can read only meters, but feet still counts in
     * equals, hashCode and toString.
     */
    @SerializedName("feet")
    private var feet: Float? = null

    override fun toString() = "MarineMetersEntity(meters=$meters, feet=$feet)"
    override fun hashCode() = (meters?.hashCode() ?: 0)*31 + (feet?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarineMetersEntity) return false

        if (meters != other.meters) return false
        if (feet != other.feet) return false

        return true
    }
}
