/*
 * Describes one pollen level with a numeric value, text and label from JSON. Value and label are
 * public, while text is private and used only in toString and equality.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

class PollenLevelEntity {
    @SerializedName("value")
    var value: Int? = null
        private set
    @SerializedName("text")
    private var text: String? = null
    @SerializedName("label")
    var label: String? = null
        private set

    override fun toString() = "PollenLevelEntity(value=$value, text=$text, label=$label)"
    /**
     * Example: value=2 with text and label null gives (2*31 + 0)*31 + 0 = 1922.
     */
    override fun hashCode() = ((value?.hashCode() ?: 0)*31 + (text?.hashCode() ?: 0))*31 + (label?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PollenLevelEntity) return false

        if (value != other.value) return false
        if (text != other.text) return false
        if (label != other.label) return false

        return true
    }
}
