/*
 * Top-level shape of a moon reply: the "moon" JSON array becomes moonList. Two replies are equal
 * when their lists hold equal entries in the same order.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

class MoonEntityResponse {
    @SerializedName("moon")
    lateinit var moonList: List<MoonEntity>
        private set

    override fun toString() = "MoonEntityResponse(moonList=$moonList)"
    override fun hashCode() = moonList.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoonEntityResponse) return false

        if (moonList != other.moonList) return false

        return true
    }
}
