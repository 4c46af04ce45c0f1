/*
 * Wraps a swell period that arrives as a string under the JSON key "s.s". Two instances are equal
 * when both strings match or both are null.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

class MarinePeriodEntity {
    @SerializedName("s.s")
    var seconds: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarinePeriodEntity) return false

        if (seconds != other.seconds) return false

        return true
    }

    override fun hashCode() = seconds?.hashCode() ?: 0
    override fun toString() = "MarinePeriodEntity(seconds=$seconds)"
}
