/*
 * Groups a precipitation type and an intensity read from JSON, and compares and hashes both
 * through their own value-based equals and hashCode. Both fields are lateinit, so these methods
 * need them set first.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

class PSSPrecipitationEntity {
    @SerializedName("type")
    lateinit var type: PSSPrecipitationTypeEntity

    @SerializedName("intensity")
    lateinit var intensity: PSSPrecipitationIntensityEntity

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PSSPrecipitationEntity) return false
        if (type != other.type) return false
        if (intensity != other.intensity) return false
        return true
    }

    override fun hashCode(): Int {
        // The type hash is multiplied by 31, then the intensity hash is added.
        return type.hashCode() * 31 + intensity.hashCode()
    }

    override fun toString(): String =
        "PSSPrecipitationEntity(" +
                "type=$type, " +
                "intensity=$intensity)"
}
