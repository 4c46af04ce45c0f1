/*
 * Holds four strings together as one immutable value, compared by content.
 */
package es.zenritec.coretemp.presentation.model

data class BrandDisplayModel(
    val appVersion: String,
    val appEndpoint: String,
    val year: String,
    val appName: String
)
