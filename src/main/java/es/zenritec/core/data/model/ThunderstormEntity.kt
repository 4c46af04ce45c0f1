/*
 * Holds a nullable thunderstorm percentage from the JSON key percent, and equality compares that
 * value, including when both are null.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

class ThunderstormEntity {
    @SerializedName("percent")
    var percent: Int? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThunderstormEntity) return false
        if (percent != other.percent) return false
        return true
    }

    override fun hashCode(): Int {
        // Null and 0 both hash to 0, which stays consistent with equals.
        return percent ?: 0
    }

    override fun toString(): String =
        "ThunderstormEntity(" +
                "percent=$percent)"
}
