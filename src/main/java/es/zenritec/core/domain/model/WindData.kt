/*
 * Keeps wind direction, speed and gust as nullable strings that share one non-null unit.
 */
package es.zenritec.core.domain.model

data class WindData(
    val direction: String?,
    val speed: String?,
    val gust: String?,
    val unit: String
)
