/*
 * Keeps swell values as strings; height units default to "m" unless given.
 */
package es.zenritec.core.domain.model

data class MarineSwellData(
    val swellHeight: String?,
    val swellPeriod: String?,
    val swellHeightUnits: String = "m",
    val swellDirection: String?
)
