/*
 * Total and open piste counts as Float, with optional per-colour breakdowns.
 */
package es.zenritec.core.domain.model

data class SkiPistesData(
    val total: Float,
    val numOpen: Float,
    val green: SkiData?,
    val blue: SkiData?,
    val black: SkiData?,
    val red: SkiData?,
    val special: SkiData?
)
