/*
 * Holds one news entry: a Long id, title, description, image and url strings, and a video flag.
 */
package es.zenritec.core.domain.model

data class WarningNews(
    val id: Long,
    val title: String,
    val description: String,
    val image: String,
    val url: String,
    val isVideo: Boolean
)
