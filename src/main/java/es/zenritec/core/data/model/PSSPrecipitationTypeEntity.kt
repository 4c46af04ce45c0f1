/*
 * Holds a precipitation type as a label and a text from JSON. Two instances are equal when both
 * strings match, and the hash is label*31 + text.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

class PSSPrecipitationTypeEntity {
    @SerializedName("label")
    lateinit var label: String

    @SerializedName("text")
    lateinit var text: String

    override fun toString(): String =
        "PSSPrecipitationTypeEntity(" +
                "label=$label, " +
                "text=$text)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PSSPrecipitationTypeEntity) return false
        if (label != other.label) return false
        return text == other.text
    }

    override fun hashCode(): Int {
        // If either string is still unset, this throws.
        return label.hashCode() * 31 + text.hashCode()
    }
}
