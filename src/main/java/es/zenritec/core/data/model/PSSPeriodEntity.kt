/*
 * Describes one period as a timestamp, a precipitation entry and a period number, all filled from
 * JSON. The timestamp and precipitation are lateinit, so toString, equals and hashCode throw if
 * either is still unset.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

class PSSPeriodEntity {
    @SerializedName("timestamp")
    lateinit var timestamp: TimeStampEntity

    @SerializedName("precipitation")
    lateinit var precipitation: PSSPrecipitationEntity

    @SerializedName("period")
    var period: Int = 0

    override fun toString(): String =
        "PSSPeriodEntity(" +
                "timestamp=$timestamp, " +
                "precipitation=$precipitation, " +
                "period=$period)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PSSPeriodEntity) return false
        if (timestamp != other.timestamp) return false
        if (precipitation != other.precipitation) return false
        return period == other.period
    }

    override fun hashCode(): Int {
        // Folds the three parts in order, so hashes 1 and 2 with period 3 give (1*31+2)*31+3 =
        // 1026.
        return (((timestamp.hashCode() * 31 + precipitation.hashCode()) * 31) + period)
    }
}
