/*
 * Pairs one line point's title with its numeric value.
 */
package es.zenritec.coretemp.presentation.compose.model

data class LineInfoDisplayModel(
  val title: String,
  val value: Float,
)
