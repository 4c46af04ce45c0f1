package es.zenritec.core.domain.model

/**
 * The jellyfish sighting with the highest sting level reported for a beach.
 */
data class JellyfishSightingData(
    val type: Int,
    val stingLevel: Int
)
