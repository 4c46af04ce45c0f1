/*
 * Unit settings held as plain strings, which default to "celsius" and "kmh" when not given.
 */
package es.zenritec.storage.data.model.entity

data class ConfigurationEntity(
    val temperatureUnit: String = "celsius",
    val windUnit: String = "kmh"
)
