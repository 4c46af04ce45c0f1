/*
 * Names a pollen type by id and text. Only text is readable outside, while the private id still
 * takes part in equals, hashCode and toString.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

class PollenTypeEntity {
    @SerializedName("id")
    private var id: String? = null
    @SerializedName("text")
    var text: String? = null
        private set

    override fun toString() = "PollenTypeEntity(id=$id, text=$text)"
    /**
     * Example: with id and text both null, the hash is 0*31 + 0 = 0.
     */
    override fun hashCode() = (id?.hashCode() ?: 0)*31 + (text?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PollenTypeEntity) return false

        if (id != other.id) return false
        if (text != other.text) return false

        return true
    }
}
