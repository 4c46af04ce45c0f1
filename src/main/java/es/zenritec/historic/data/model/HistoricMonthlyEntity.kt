package es.zenritec.historic.data.model

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper; obrivo holds the per-month entries.
 */
data class HistoricMonthlyEntity(
    @SerializedName("obrivo") val obrivo: List<ObrivoEntity>
)
