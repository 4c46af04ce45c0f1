/*
 * One pollen entry for a day: its name, type, integer level and label.
 */
package es.zenritec.pollen.domain.model

data class PollenTypeDetailsData(
    val name: String,
    val type: String,
    val level: Int,
    val label: String,
)
