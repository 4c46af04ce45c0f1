/*
 * Rain and snow amounts, probability and kind, each one nullable.
 */
package es.zenritec.core.domain.model

data class Precipitation(
    val rain: Float?,
    val snow: Float?,
    val probability: Int?,
    val kind: PrecipitationKind?
)
