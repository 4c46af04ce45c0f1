/*
 * Holds total and numOpen as required Floats, not integer counts.
 */
package es.zenritec.core.domain.model

data class SkiData(
    val total: Float,
    val numOpen: Float
)
