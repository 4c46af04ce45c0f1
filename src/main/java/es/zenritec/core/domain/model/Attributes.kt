package es.zenritec.core.domain.model

/**
 * Attributes specified for this object.
 */
data class Attributes(
    val name: String,
)
