/*
 * Holds an optional cloudiness value and its optional band, with no validity flag.
 */
package es.zenritec.personalization.presentation.model

data class CloudinessDisplayModel(
    val value: Int?,
    val info: CloudinessInfo?,
)
