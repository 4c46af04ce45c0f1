/*
 * Pairs a name with whether that named item is open.
 */
package es.zenritec.core.domain.model

data class SkiExtraInfoData(
    val name: String,
    val isOpened: Boolean
)
