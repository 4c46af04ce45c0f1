/*
 * Describes the moon at one timestamp, with illumination percent, phase and a nested sun entity,
 * each filled from its JSON key.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

class MoonEntity {
    @SerializedName("illumination")
    var illumination: PercentEntity? = null
        private set
    @SerializedName("phase")
    var phase: MoonPhaseEntity? = null
        private set
    /**
     * Timestamp is the only lateinit field, so a missing "timestamp" key makes toString, hashCode
     * and equals throw on first access.
     */
    @SerializedName("timestamp")
    lateinit var timestamp: TimeStampEntity
        private set
    @SerializedName("sun")
    var sun: SunEntity? = null
        private set

    override fun toString() = "MoonEntity(illumination=$illumination, phase=$phase, timestamp=$timestamp, sun=$sun)"
    /**
     * Combines the four hashes left to right with factor 31, counting nulls as 0, while timestamp
     * is used without a null check.
     */
    override fun hashCode() = (((illumination?.hashCode() ?: 0)*31 + (phase?.hashCode() ?: 0))*31 + timestamp.hashCode())*31 + (sun?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoonEntity) return false

        if (illumination != other.illumination) return false
        if (phase != other.phase) return false
        if (timestamp != other.timestamp) return false
        if (sun != other.sun) return false

        return true
    }
}
