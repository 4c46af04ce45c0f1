/*
 * Describes a moon phase with name, icon and text read from JSON. Callers see icon and text, while
 * name is private and only affects toString and equality.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

class MoonPhaseEntity {
    @SerializedName("name")
    private var name: String? = null
    @SerializedName("icon")
    var icon: String? = null
        private set
    @SerializedName("text")
    var text: String? = null
        private set

    /**
     * The hash nests as (name*31 + icon)*31 + text with nulls as 0, so the same strings placed in
     * different fields give different hashes.
     */
    override fun toString() = "MoonPhaseEntity(name=$name, icon=$icon, text=$text)"
    override fun hashCode() = ((name?.hashCode() ?: 0)*31 + (icon?.hashCode() ?: 0))*31 + (text?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoonPhaseEntity) return false

        if (name != other.name) return false
        if (icon != other.icon) return false
        if (text != other.text) return false

        return true
    }
}
