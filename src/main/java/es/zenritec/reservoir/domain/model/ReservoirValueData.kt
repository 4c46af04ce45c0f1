/*
 * Pairs a nullable measured number with its nullable unit text.
 */
package es.zenritec.reservoir.domain.model

data class ReservoirValueData(
    val value: Float?,
    val unit: String?,
)
