/*
 * Plain value holder for a coast as shown in the presentation layer.
 */
package es.zenritec.coasts.presentation.model

data class CoastDisplayModel(
    val name: String,
    val region: String,
    val urlized: String
)
