/*
 * Holds a level with full and short texts, any of which may be null.
 */
package es.zenritec.core.domain.model

data class BeachDataInfo(
    val level: String?,
    val text: String?,
    val textShort: String?,
)
