package es.zenritec.core.presentation.model.display.common

/**
 * Display model for editorial content sponsor
 */
data class EditorialContentSponsorDisplayModel(
    var text: String,
    var logo: String,
    var color: String,
    var alpha: Int
)
