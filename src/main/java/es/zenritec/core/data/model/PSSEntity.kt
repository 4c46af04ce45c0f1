/*
 * Pairs a description text with a start time object read from JSON. Equality compares both, and
 * the start check goes through PSSTimeEntity.equals, so two separate start objects with the same
 * period match.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

class PSSEntity {
    @SerializedName("description")
    var description: String? = null

    @SerializedName("start")
    var start: PSSTimeEntity? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PSSEntity) return false
        if (description != other.description) return false
        if (start != other.start) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the parts as description*31 + start, with each null part counting as 0.
        return (description?.hashCode() ?: 0) * 31 + (start?.hashCode()
            ?: 0)
    }

    override fun toString(): String =
        "PSSEntity(" +
                "description=$description, " +
                "start=$start)"
}
