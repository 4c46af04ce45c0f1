/*
 * Holds one humidity percentage from the JSON key percent, and two instances are equal when their
 * percent values match, including when both are null.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

class HumidityEntity {
    @SerializedName("percent")
    var percent: Int? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HumidityEntity) return false
        if (percent != other.percent) return false
        return true
    }

    override fun hashCode(): Int {
        // Null and 0 share hash 0, which keeps hashCode consistent with equals.
        return percent ?: 0
    }
    override fun toString(): String =
        "HumidityEntity(" +
                "percent=$percent)"
}
