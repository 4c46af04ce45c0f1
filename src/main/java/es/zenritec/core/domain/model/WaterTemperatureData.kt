package es.zenritec.core.domain.model

/**
 * Null temperature hashes as 0; e.g. ("C", 20) gives 20*31+67 = 687.
 */
data class WaterTemperatureData(val unit: String, val temperature: Int?) {
    // Temperature comes first in hashing and printing
    override fun hashCode(): Int = (temperature?.hashCode() ?: 0) * 31 + unit.hashCode()

    override fun toString(): String = "WaterTemperatureData(temperature=$temperature, unit=$unit)"
}
