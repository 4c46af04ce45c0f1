package es.zenritec.core.domain.model

/**
 * Sea-level pressure, rounded to whole hectopascals; null when the server does not give it.
 */
data class PressureData(
    val pressure: Int?
)
