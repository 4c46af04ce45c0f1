/*
 * Holds a non-null percentage from the JSON key percent, defaulting to 0, and uses that number
 * both for equality and directly as the hash.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

class ProbabilityEntity {
    @SerializedName("percent")
    var percent: Int = 0
    override fun toString(): String =
        "ProbabilityEntity(" +
                "percent=$percent)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProbabilityEntity) return false
        return percent == other.percent
    }

    override fun hashCode(): Int {
        return percent
    }
}
