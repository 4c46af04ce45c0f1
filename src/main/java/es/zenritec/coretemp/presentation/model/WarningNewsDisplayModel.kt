package es.zenritec.coretemp.presentation.model

/**
 * Display model for a single warning news item.
 */
data class WarningNewsDisplayModel(
    val id: Long,
    val title: String,
    val description: String,
    val image: String,
    val url: String,
    val isVideo: Boolean,
)
