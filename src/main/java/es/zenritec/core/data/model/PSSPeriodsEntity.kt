/*
 * Wraps the JSON list of periods, and equality and hashing defer to that list. Order therefore
 * matters, and each element is compared with PSSPeriodEntity.equals.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

class PSSPeriodsEntity {
    @SerializedName("periods")
    lateinit var periods: List<PSSPeriodEntity>
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PSSPeriodsEntity) return false
        if (periods != other.periods) return false
        return true
    }

    override fun hashCode(): Int {
        // Throws if periods was never set.
        return periods.hashCode()
    }

    override fun toString(): String =
        "PSSPeriodsEntity(" +
                "periods=$periods)"
}
