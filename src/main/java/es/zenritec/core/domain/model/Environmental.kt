package es.zenritec.core.domain.model

/**
 * Environmental facts of a beach; blueFlag is null when the server does not say.
 */
data class Environmental(
    val blueFlag: Boolean?
)
