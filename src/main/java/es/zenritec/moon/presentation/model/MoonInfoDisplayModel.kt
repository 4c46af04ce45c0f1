/*
 * Holds text and a drawable resource ready for moon display.
 */
package es.zenritec.moon.presentation.model

import androidx.annotation.DrawableRes

class MoonInfoDisplayModel(
  val date: String,
  @DrawableRes val icon: Int,
  val percent: String
)
