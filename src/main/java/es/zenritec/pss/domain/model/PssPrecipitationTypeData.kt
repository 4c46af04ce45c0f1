package es.zenritec.pss.domain.model

/**
 * Domain data model for a precipitation type.
 */
data class PssPrecipitationTypeData(
    val label: String,
    val text: String
)
