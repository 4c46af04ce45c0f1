/*
 * Carries a warning count and a maximum severity read from JSON, with equality and hashing built
 * from both nullable fields.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

class CurrentWarningEntity {
    @SerializedName("count")
    var count: Int? = null

    @SerializedName("max_severity")
    var maxSeverity: Int? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrentWarningEntity) return false
        if (count != other.count) return false
        if (maxSeverity != other.maxSeverity) return false
        return true
    }

    override fun hashCode(): Int {
        // Nulls count as 0 here, so count 2 and severity 3 hash to 2*31+3 = 65.
        return (count ?: 0) * 31 + (maxSeverity ?: 0)
    }

    override fun toString(): String =
        "CurrentWarningEntity(" +
                "count=$count, " +
                "maxSeverity=$maxSeverity)"
}
