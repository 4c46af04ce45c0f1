/*
 * Pairs one bar's title with its numeric value.
 */
package es.zenritec.coretemp.presentation.compose.model

data class BarInfoDisplayModel(
  val title: String,
  val value: Float,
)
