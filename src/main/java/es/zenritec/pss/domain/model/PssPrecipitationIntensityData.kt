package es.zenritec.pss.domain.model

/**
 * Domain data model for a precipitation intensity.
 */
data class PssPrecipitationIntensityData(
    val label: String,
    val text: String,
    val value: Float
)
