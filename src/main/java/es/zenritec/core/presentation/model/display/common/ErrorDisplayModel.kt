package es.zenritec.core.presentation.model.display.common

/**
 * Display view model definition for Error screen.
 */
data class ErrorDisplayModel(
    val title: String?,
    val action: (() -> Unit)?
)
