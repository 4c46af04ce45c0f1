/*
 * Holds the moon illumination percentage as a non-null Int that defaults to 0, and uses that
 * number directly for equality and as its hash.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

class MoonIlluminationEntity {
    @SerializedName("percent")
    var percent: Int = 0

    override fun toString(): String =
        "MoonIlluminationEntity(" + "percent=$percent)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoonIlluminationEntity) return false
        return percent == other.percent
    }

    override fun hashCode(): Int = percent
}
