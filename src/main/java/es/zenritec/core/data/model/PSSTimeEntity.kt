/*
 * Holds a nullable period number from JSON, and PSSEntity compares its start through this equals,
 * which matches on period alone.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

class PSSTimeEntity {
    @SerializedName("period")
    var period: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PSSTimeEntity) return false
        if (period != other.period) return false
        return true
    }

    override fun hashCode(): Int {
        // A null period hashes as 0.
        return period ?: 0
    }

    override fun toString(): String =
        "PSSTimeEntity(" +
                "period=$period)"
}
