/*
 * Immutable value pairing a Spain-configuration flag with an app scheme string.
 */
package es.zenritec.coretemp.presentation.model

data class MenuItemConfig(val isSpainConfig: Boolean, val appScheme: String)
