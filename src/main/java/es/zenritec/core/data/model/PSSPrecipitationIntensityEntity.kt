/*
 * Holds a precipitation intensity as a label, a text and an integer value from JSON, and all three
 * take part in equality and hashing.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

class PSSPrecipitationIntensityEntity {
    @SerializedName("label")
    lateinit var label: String

    @SerializedName("text")
    lateinit var text: String

    @SerializedName("value")
    var value: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PSSPrecipitationIntensityEntity) return false
        if (label != other.label) return false
        if (text != other.text) return false
        return value == other.value
    }

    override fun hashCode(): Int {
        // Hashes the fields in order, so label hash 1, text hash 2 and value 3 give (1*31+2)*31+3
        // = 1026. An unset label or text makes this throw.
        return (label.hashCode() * 31 + text.hashCode()) * 31 + value
    }

    override fun toString(): String =
        "PSSPrecipitationIntensityEntity(" +
                "label=$label, " +
                "text=$text, " +
                "value=$value)"
}
