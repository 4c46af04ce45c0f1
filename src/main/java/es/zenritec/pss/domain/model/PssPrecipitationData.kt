package es.zenritec.pss.domain.model

/**
 * Domain data model for a precipitation.
 */
data class PssPrecipitationData(
    val type: PssPrecipitationTypeData,
    val intensity: PssPrecipitationIntensityData
)
