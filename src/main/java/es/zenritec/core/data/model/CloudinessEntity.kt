/*
 * Holds one cloud-cover percentage read from the JSON key percent, and compares and hashes
 * instances by that value alone.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

class CloudinessEntity {
    @SerializedName("percent")
    val percent: Int? = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CloudinessEntity) return false
        if (percent != other.percent) return false
        return true
    }

    override fun hashCode(): Int {
        // Null hashes as 0, the same as a stored 0, while equals still tells the two apart.
        return percent ?: 0
    }

    override fun toString(): String =
        "CloudinessEntity(" +
                "percent=$percent)"
}
