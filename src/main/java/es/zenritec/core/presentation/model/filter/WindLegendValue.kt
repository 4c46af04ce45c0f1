/*
 * One wind legend entry: a lower bound as text, an optional integer upper bound, and units.
 */
package es.zenritec.core.presentation.model.filter

data class WindLegendValue(
    val from: String,
    val to: Int?,
    val units: String
)
