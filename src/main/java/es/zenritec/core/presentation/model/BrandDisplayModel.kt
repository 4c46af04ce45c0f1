/*
 * Holds the app version, endpoint, year and app name, and the name has a default.
 */
package es.zenritec.core.presentation.model

data class BrandDisplayModel(
    val appVersion: String,
    val appEndpoint: String,
    val year: String,
    val appName: String = "ElTiempo.es",
)
