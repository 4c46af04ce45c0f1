/*
 * Pairs an optional section header with an optional settings row.
 */
package es.zenritec.coretemp.presentation.model

data class SettingsDisplayModel(
    val title: SettingsConfigStruct? = null,
    val value: SettingsConfigElement? = null
)
