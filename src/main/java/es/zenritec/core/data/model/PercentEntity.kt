/*
 * Wraps a whole-number percent from the "percent" JSON key.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

class PercentEntity{
    @SerializedName("percent")
    var percent : Int? = null
        private set

    override fun toString() = "PercentEntity(percent=$percent)"
    /**
     * The Int is its own hash and null maps to 0, so null and 0 share a hash yet are not equal.
     */
    override fun hashCode() = percent ?: 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PercentEntity) return false

        if (percent != other.percent) return false

        return true
    }
}
