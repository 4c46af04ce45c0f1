/*
 * Immutable value holding rain, snow, probabilities and an optional kind.
 */
package es.zenritec.coretemp.domain.model

data class Precipitation(
    val rain: Float,
    val snow: Float,
    val probability: Int,
    val probThunderstorm: Int,
    val kind: PrecipitationKind?
)
